/*
 * Fragment with four stacked InventedViewGroup panels and four TextView tabs, where tapping a tab
 * shows its panel and hides the other three. onCreateView builds and configures everything once,
 * caches the root view, then simulates a tap on the first tab so the first screen is set up by the
 * same code as a real tap. onClick is the single handler for all four tabs: it sets panel
 * visibility, the tab underline drawable, the root background, the text color of every tab, and
 * remembers the shown panel in mCurrentGroup. setUserVisibleHint reads that field to hide or show
 * the current panel, and every lifecycle override also reports to SensorsDataAutoTrackHelper.
 */
package com.quavafen.link;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InventedFragment2 extends Fragment implements View.OnClickListener {

    /**
     * Root view kept across onCreateView calls, so the setup block runs only the first time and
     * later calls return this same hierarchy with its tab state intact.
     */
    private View view;
    private InventedViewGroup mChengYu;
    private InventedViewGroup mPinYin;
    private InventedViewGroup mShuXue;
    private InventedViewGroup mYingYu;
    private TextView mChengYuSwitch;
    private TextView mPinYinSwitch;
    private TextView mShuXueSwitch;
    private TextView mYingYuSwitch;
    private Drawable mChengyuDrawable;
    private Drawable mPinYinDrawable;
    private Drawable mShuXueDrawable;
    private Drawable mYingyuDrawable;
    /**
     * Panel picked by the most recent onClick; it stays null until the first click, which happens
     * inside onCreateView.
     */
    private InventedViewGroup mCurrentGroup;

    /**
     * Takes no arguments and sets no Bundle, so the fragment carries no saved arguments.
     */
    public static InventedFragment2 newInstance() {

        return new InventedFragment2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only while no view is cached; a second onCreateView skips it and returns the
        // existing view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_layout, container, false);
            mChengYuSwitch = view.findViewById(R.id.chengyu);
            mChengYuSwitch.setOnClickListener(this);
            mPinYinSwitch = view.findViewById(R.id.pinyin);
            mPinYinSwitch.setOnClickListener(this);
            mShuXueSwitch = view.findViewById(R.id.shuxue);
            mShuXueSwitch.setOnClickListener(this);
            mYingYuSwitch = view.findViewById(R.id.yingyu);
            mYingYuSwitch.setOnClickListener(this);
            mChengYu = view.findViewById(R.id.chenyu_layout);
            // The color passed here is the same value onClick later uses as the root background
            // when this panel is selected, so the panel and its surroundings match.
            mChengYu.setParams("#F2E5BE", "成语");
            mPinYin = view.findViewById(R.id.pinyin_layout);
            mPinYin.setParams("#FED8E3", "拼音");
            mShuXue = view.findViewById(R.id.shuxue_layout);
            mShuXue.setParams("#BEDCF2", "数学");
            mYingYu = view.findViewById(R.id.yingyu_layout);
            mYingYu.setParams("#D7F2BE", "英语");
            mChengyuDrawable = getResources().getDrawable(R.drawable.chengyu_selected);
            // setCompoundDrawables draws a drawable at its current bounds and does not size it, so
            // each bounds must be set here or the underline would not appear; the (int) cast drops
            // any fractional pixels of the dp_8 width and dp_4 height.
            mChengyuDrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_4));
            mPinYinDrawable = getResources().getDrawable(R.drawable.pinyin_selected);
            mPinYinDrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_4));
            mShuXueDrawable = getResources().getDrawable(R.drawable.shuxue_selected);
            mShuXueDrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_4));
            mYingyuDrawable = getResources().getDrawable(R.drawable.yingyu_selected);
            mYingyuDrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_4));
            // Runs onClick with the chengyu tab id, giving the first tab's state on first display;
            // it must come after every field above is assigned, because onClick reads all four
            // panels, tabs and drawables.
            mChengYuSwitch.performClick();
        }

        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped before onCreateView has set a current panel, since there is nothing to show or
        // hide yet.
        if (mCurrentGroup != null) {
            if (isVisibleToUser) {
                // INVISIBLE hides the panel but keeps its layout space, matching how onClick hides
                // the panels it does not show.
                mCurrentGroup.setVisibility(View.VISIBLE);
            } else {
                mCurrentGroup.setVisibility(View.INVISIBLE);
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each case assigns the tab text color here; it is applied to all four tabs after the
        // switch.
        String color = null;
        switch (v.getId()) {
            case R.id.chengyu:
                // Every case sets all four panels and all four tab drawables, not only the changed
                // ones, so the result depends only on the tapped tab and not on what was shown
                // before.
                mChengYu.setVisibility(View.VISIBLE);
                mPinYin.setVisibility(View.INVISIBLE);
                mShuXue.setVisibility(View.INVISIBLE);
                mYingYu.setVisibility(View.INVISIBLE);
                mChengYuSwitch.setCompoundDrawables(null, null, null, mChengyuDrawable);
                mPinYinSwitch.setCompoundDrawables(null, null, null, null);
                mShuXueSwitch.setCompoundDrawables(null, null, null, null);
                mYingYuSwitch.setCompoundDrawables(null, null, null, null);
                view.setBackgroundColor(Color.parseColor("#F2E5BE"));
                mCurrentGroup = mChengYu;
                color = "#783C08";
                break;
            case R.id.pinyin:
                mChengYu.setVisibility(View.INVISIBLE);
                mPinYin.setVisibility(View.VISIBLE);
                mShuXue.setVisibility(View.INVISIBLE);
                mYingYu.setVisibility(View.INVISIBLE);
                mChengYuSwitch.setCompoundDrawables(null, null, null, null);
                mPinYinSwitch.setCompoundDrawables(null, null, null, mPinYinDrawable);
                mShuXueSwitch.setCompoundDrawables(null, null, null, null);
                mYingYuSwitch.setCompoundDrawables(null, null, null, null);
                view.setBackgroundColor(Color.parseColor("#FED8E3"));
                mCurrentGroup = mPinYin;
                color = "#621A1A";
                break;
            case R.id.shuxue:
                mShuXue.setVisibility(View.VISIBLE);
                mChengYu.setVisibility(View.INVISIBLE);
                mPinYin.setVisibility(View.INVISIBLE);
                mYingYu.setVisibility(View.INVISIBLE);
                mChengYuSwitch.setCompoundDrawables(null, null, null, null);
                mPinYinSwitch.setCompoundDrawables(null, null, null, null);
                mShuXueSwitch.setCompoundDrawables(null, null, null, mShuXueDrawable);
                mYingYuSwitch.setCompoundDrawables(null, null, null, null);
                view.setBackgroundColor(Color.parseColor("#BEDCF2"));
                mCurrentGroup = mShuXue;
                color = "#245981";
                break;
            case R.id.yingyu:
                mChengYu.setVisibility(View.INVISIBLE);
                mPinYin.setVisibility(View.INVISIBLE);
                mShuXue.setVisibility(View.INVISIBLE);
                mYingYu.setVisibility(View.VISIBLE);
                mChengYuSwitch.setCompoundDrawables(null, null, null, null);
                mPinYinSwitch.setCompoundDrawables(null, null, null, null);
                mShuXueSwitch.setCompoundDrawables(null, null, null, null);
                mYingYuSwitch.setCompoundDrawables(null, null, null, mYingyuDrawable);
                view.setBackgroundColor(Color.parseColor("#D7F2BE"));
                mCurrentGroup = mYingYu;
                color = "#3A6116";
                break;
        }
        // One color goes to all four tabs, chosen by the tapped tab: tapping pinyin gives
        // "#621A1A" to every tab, not just the selected one.
        mChengYuSwitch.setTextColor(Color.parseColor(color));
        mPinYinSwitch.setTextColor(Color.parseColor(color));
        mShuXueSwitch.setTextColor(Color.parseColor(color));
        mYingYuSwitch.setTextColor(Color.parseColor(color));
        // Reported after the state change, once per tap, including the simulated tap from
        // onCreateView.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Calls super first, then passes the new hidden flag to the tracking helper.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Calls super first, then reports the resume to the tracking helper.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the created view to the tracking helper after the framework handling in super.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
