/*
 * Renders help-guide pictures. Each page inflates a help layout, sizes it to the screen width less
 * a 20dp margin at a 16:9 portrait height, gives the layout's HighLightLayout a list of
 * HighlightConfig callouts, and draws the whole view into a new Bitmap. The public getters gather
 * the pages of one topic into a list in display order, and they build every view and bitmap afresh
 * on each call. Pages that depend on product capabilities first switch optional views to VISIBLE
 * and measure again, so later position reads and visibility checks see the final layout. Two
 * playback pages compute highlight rectangles from a view's bounds instead of anchoring each
 * callout to its own view, and the device year class read at construction picks the bitmap pixel
 * format.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;
import com.dallatia.camviewplus.help.highlight.HighlightConfig;
import com.dallatia.camviewplus.help.highlight.RoundRectRegion;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import com.facebook.device.yearclass.YearClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no rendered output between calls; its only state is the inflation context and the year
 * class, so one instance can serve every topic, and the bitmaps each getter returns are referenced
 * nowhere else in this class.
 */
public class HelpBitmapGenerator {
    /**
     * Context used by every inflation in getViewFromXml, so the inflated help layouts take their
     * theme and resources from it, including the localized strings behind setTextRes.
     */
    private Context context;
    /**
     * Holds the device year class from YearClass, not an Android API level; view2Bitmap compares
     * it with 2013 to choose the pixel format, and it is fixed for the generator's lifetime, so
     * all its bitmaps share one format.
     */
    private final int apiLevel;

    public HelpBitmapGenerator(Context context) {
        this.context = context;
        // The application context is passed to YearClass here, while the given context itself is
        // kept for inflation.
        this.apiLevel = YearClass.get(context.getApplicationContext());
    }

    /**
     * Single-callout page for the first AI help screen. Like every page builder here it follows
     * one order: inflate and measure through getViewFromXml, look up the HighLightLayout with id
     * highlight_layout inside that tree, collect configs, hand the list over, then render. Without
     * the measure step the anchor views would have no positions, and view2Bitmap would get a zero
     * size.
     */
    private Bitmap getAiBitmap1() {
        View v = getViewFromXml(R.layout.help_ai1);
        // findViewById searches only the freshly inflated tree, so each page's layout must contain
        // a view with this id, or setHighLightList below is called on null.
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        List<HighlightConfig> configList = new ArrayList<>();
        // The Builder takes the anchor view looked up from the same tree; the chained values tune
        // this callout's rectangle, pointer and label, and take effect when build is called.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_ai))
                .setTextRes(R.string.HELP_AI_FIRST_ONE)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setTextWidth(100)
                .build());
        highLightLayout.setHighLightList(configList);
        // Rendering comes after setHighLightList, so the callouts are part of what gets drawn into
        // the bitmap.
        return view2Bitmap(v);
    }

    /**
     * Seven callouts for the second AI screen. Pointer alignment alternates between BOTTOM and TOP
     * down the list, and line sizes range from 50 to 120; each entry's numbers are independent of
     * the others.
     */
    private Bitmap getAiBitmap2() {
        View v = getViewFromXml(R.layout.help_ai2);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        List<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_face))
                .setTextRes(R.string.HELP_AI_SECOND_ONE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(-6)
                .setLineSize(50)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_figure_vehicle))
                .setTextRes(R.string.HELP_AI_SECOND_TWO)
                .setLineSize(70)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_pid_lcd))
                .setTextRes(R.string.HELP_AI_SECOND_THREE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(-6)
                .setLineSize(100)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_sod))
                .setTextRes(R.string.HELP_AI_SECOND_FOUR)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setViewRectRelativeOffset(-6)
                .setLineSize(100)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_cc))
                .setTextRes(R.string.HELP_AI_SECOND_FIVE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(-6)
                .setLineSize(120)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_heat_map))
                .setTextRes(R.string.HELP_AI_SECOND_SIX)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setViewRectRelativeOffset(-6)
                .setLineSize(70)
                .build());

        // The only entry on this page without setViewRectRelativeOffset, so its highlight
        // rectangle keeps whatever default HighlightConfig.Builder applies.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_close))
                .setTextRes(R.string.HELP_AI_SECOND_SEVEN)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setLineSize(50)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Device-list help page with ten callouts. The string resources are not in list order
     * (FIRST_TEN comes third, FIRST_EIGHT fifth), so the position in the list, not the resource
     * name, fixes the order in which HighLightLayout receives them.
     */
    private Bitmap getDevManageBitmap1() {
        View v = getViewFromXml(R.layout.help_device_list);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        List<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_back))
                .setTextRes(R.string.HELP_DEVICE_FIRST_ONE)
                .setTextWidth(100)
                .setViewRectRelativeOffset(-6)
                .setLineSize(40)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_RIGHT)
                .build());

        // Only the two BOTTOM_LEFT icon entries on this page set a line angle with
        // setOffsetLineAngel: 40 here and 75 for the export icon.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_add))
                .setTextRes(R.string.HELP_DEVICE_FIRST_TWO)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setLineSize(80).setOffsetLineAngel(40)
                .setViewRectRelativeOffset(-6)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_export))
                .setTextRes(R.string.HELP_DEVICE_FIRST_TEN)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setLineSize(60).setOffsetLineAngel(75)
                .setViewRectRelativeOffset(-6)
                .build());

        // Uses a positive relative offset of 4, the reverse sign of the -6 used by the other
        // offset entries on this page.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_device_qr_code))
                .setTextRes(R.string.HELP_DEVICE_FIRST_THREE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextWidth(200)
                .setLineSize(60)
                .setViewRectRelativeOffset(4)
                .build());

        // Anchored to the device name text with TOP_LEFT alignment and a point offset of 40 in its
        // first coordinate; unlike most entries it sets no rectangle offset or line size.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.tv_dev_name2))
                .setTextWidth(100)
                .setTextRes(R.string.HELP_DEVICE_FIRST_EIGHT)
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setPointOffset(40, 0)
                .build());

        // The next three entries (delete, edit, sticky) share BOTTOM alignment and differ only in
        // text and line size: the default, then 100, then 140.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_delete))
                .setTextRes(R.string.HELP_DEVICE_FIRST_FIVE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_edit))
                .setTextRes(R.string.HELP_DEVICE_FIRST_SIX)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setLineSize(100)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_sticky))
                .setTextRes(R.string.HELP_DEVICE_FIRST_FOUR)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setLineSize(140)
                .build());

        // Preview callout uses BOTTOM_LEFT with a small point offset of 6 in its first coordinate.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_preview))
                .setTextRes(R.string.HELP_DEVICE_FIRST_SEVEN)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setPointOffset(6, 0)
                .setLineSize(100)
                .build());

        // Last entry keeps the Builder's default line size and rectangle and sets only a label
        // width of 110.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_google_home))
                .setTextRes(R.string.HELP_DEVICE_FIRST_NINE)
                .setTextWidth(110)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Five callouts for the first file-manager screen: the search field, mode switch, select-all,
     * share and delete controls, in that list order.
     */
    private Bitmap getFileManageBitmap1() {
        View v = getViewFromXml(R.layout.help_file1);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);

        List<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.et_search))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setPointOffset(60, 0)
                .setLineSize(80)
                .setTextWidth(120)
                .setTextRes(R.string.HELP_FILE_FIRST_ONE)
                .build());

        // The mode icon gets an explicit rectangle: setViewRectWh gives 66 by 36 and
        // setViewRectXyOffset moves it by 0 and -6, instead of the relative offset used by the
        // neighbouring entries.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_mode))
                .setViewRectXyOffset(0, -6)
                .setViewRectWh(66, 36)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_RIGHT)
                .setPointOffset(-40, 0)
                .setTextRes(R.string.HELP_FILE_FIRST_TWO)
                .build());

        // Select-all and delete mirror each other: TOP_LEFT with point offset 10 against TOP_RIGHT
        // with -10, with line sizes 100 and 120.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_selected_all))
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setViewRectRelativeOffset(-6)
                .setPointOffset(10, 0)
                .setLineSize(100)
                .setTextRes(R.string.HELP_FILE_FIRST_THREE)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_share))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setTextRes(R.string.HELP_FILE_FIRST_FOUR)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_delete))
                .setPointAlign(HighlightConfig.PointAlign.TOP_RIGHT)
                .setViewRectRelativeOffset(-6)
                .setPointOffset(-10, 0)
                .setLineSize(120)
                .setTextRes(R.string.HELP_FILE_FIRST_FIVE)
                .build());


        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Second file-manager screen: seven callouts over the next_frame, slow, fast, play_or_pause,
     * thumbnail, snapshot and volume views.
     */
    private Bitmap getFileManageBitmap2() {
        View v = getViewFromXml(R.layout.help_file2);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        List<HighlightConfig> configList = new ArrayList<>();

        // Six of the seven entries use TOP alignment with a -6 relative offset; only their text
        // and line size (60 to 100) vary.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.next_frame))
                .setTextRes(R.string.HELP_FILE_SECOND_ONE)
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.slow))
                .setTextRes(R.string.HELP_FILE_SECOND_TWO)
                .setViewRectRelativeOffset(-6)
                .setLineSize(100)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.fast))
                .setTextRes(R.string.HELP_FILE_SECOND_THREE)
                .setLineSize(60)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.play_or_pause))
                .setTextRes(R.string.HELP_FILE_SECOND_FOUR)
                .setViewRectRelativeOffset(-6)
                .setLineSize(80)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        // The thumbnail entry alone uses HighlightStyle.CENTER with centered text and sets no
        // pointer alignment, line size or rectangle offset.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.thumbnail))
                .setHighLightStyle(HighlightConfig.HighlightStyle.CENTER)
                .setTextAlign(Layout.Alignment.ALIGN_CENTER)
                .setTextRes(R.string.HELP_FILE_SECOND_FIVE)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_snapshot))
                .setTextRes(R.string.HELP_FILE_SECOND_SIX)
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_volume))
                .setViewRectRelativeOffset(-6)
                .setLineSize(60)
                .setTextRes(R.string.HELP_FILE_SECOND_SEVEN)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * First live-view page. Whether the resolution control appears depends on the current product,
     * so the page carries nine or ten callouts.
     */
    private Bitmap getLive1Bitmap() {
        View v = getViewFromXml(R.layout.help_live1);
        // ProductRegistry.product is read at render time, so the picture reflects the product in
        // place when the getter is called.
        if (ProductRegistry.product.isSupportSetAllStreamType()) {
            v.findViewById(R.id.iv_resolution).setVisibility(View.VISIBLE);
            // The layout was already measured by getViewFromXml; a view that has just become
            // visible needs a second measure and layout, so that it and any siblings it displaces
            // have current positions before the configs read them.
            measureAndLayoutHelpView(v);
        }
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        // The menu entry and the imageView3 entry mirror each other: BOTTOM_LEFT with point offset
        // 10 against BOTTOM_RIGHT with -10, both with a -4 relative offset.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.ic_menu))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setTextRes(R.string.HELP_LIVE_FIRST_ONE)
                .setViewRectRelativeOffset(-4)
                .setPointOffset(10, 0)
                .build());

        // setViewRectOffset takes four separate values, here -4, 2, 2 and -4, rather than the
        // single value passed to setViewRectRelativeOffset elsewhere.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.textView))
                .setTextRes(R.string.HELP_LIVE_FIRST_TWO)
                .setViewRectOffset(-4, 2, 2, -4)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextWidth(120)
                .setLineSize(50)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.imageView3))
                .setTextRes(R.string.HELP_LIVE_FIRST_THREE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_RIGHT)
                .setViewRectRelativeOffset(-4)
                .setPointOffset(-10, 0)
                .build());

        // The device selector label gets no rectangle offset, only a point offset of 20 from
        // TOP_LEFT and a short line of 50.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.tv_sel_dev))
                .setTextRes(R.string.HELP_LIVE_FIRST_FOUR)
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setPointOffset(20, 0)
                .setLineSize(50)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.btn_playback))
                .setViewRectRelativeOffset(-4)
                .setTextRes(R.string.HELP_LIVE_FIRST_FIVE)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setTextWidth(130)
                .build());

        // Kept in a local instead of added inline, so its text size can still be changed after
        // build.
        HighlightConfig deviceConfig = new HighlightConfig.Builder(v.findViewById(R.id.device_layout))
                .setViewRectWh(110, 90)
                .setViewRectXyOffset(8, 0)
                .setTextRes(R.string.HELP_LIVE_FIRST_SIX)
                .setPointAlign(HighlightConfig.PointAlign.RIGHT)
                .setTextWidth(130)
                .build();
        // For Italian the label text size is forced to 10 by writing the config's public textSize
        // field after build has run; any other language keeps the size the builder produced.
        // LanguageUtils.getLanguage must return exactly "it" for this to apply, and calling equals
        // on the literal also tolerates a null result.
        if ("it".equals(LanguageUtils.getLanguage())) {
            deviceConfig.textSize = 10;
        }
        configList.add(deviceConfig);

        // The arrow's rectangle is explicit, 40 by 80 and moved by -8 and -6, rather than derived
        // from a relative offset.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_arrow))
                .setTextRes(R.string.HELP_LIVE_FIRST_SEVEN)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setViewRectXyOffset(-8, -6)
                .setViewRectWh(40, 80)
                .build());

        // The channel area gets an explicit 160 by 170 rectangle shifted by 8 and 6, and
        // setPointOffset moves the pointer 30 in its second coordinate.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.layout_channel))
                .setTextRes(R.string.HELP_LIVE_FIRST_EIGHT)
                .setPointAlign(HighlightConfig.PointAlign.RIGHT)
                .setViewRectWh(160, 170)
                .setViewRectXyOffset(8, 6)
                .setTextWidth(150)
                .setPointOffset(0, 30)
                .build());
        // Decides by the view's actual visibility rather than repeating the product check, so a
        // layout whose resolution icon is visible by default also gets this callout.
        View ivSettingResolution = v.findViewById(R.id.iv_resolution);
        if (ivSettingResolution.getVisibility() == View.VISIBLE) {
            // Reuses the HELP_LIVE_THIRD_ONE text, which getLive3Bitmap also shows for its first
            // entry.
            configList.add(new HighlightConfig.Builder(ivSettingResolution)
                    .setTextRes(R.string.HELP_LIVE_THIRD_ONE)
                    .setPointAlign(HighlightConfig.PointAlign.BOTTOM_RIGHT)
                    .setViewRectRelativeOffset(-4)
                    .setLineSize(70)
                    .setPointOffset(-10, 0)
                    .setTextWidth(150)
                    .build());
        }
        // The full-screen icon's label comes from LIVE_VIDEO_RAY_RATIO rather than a HELP_ string;
        // as the last entry it follows the optional resolution callout when that one is present.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_full))
                .setTextRes(R.string.LIVE_VIDEO_RAY_RATIO)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setViewRectRelativeOffset(-4)
                .setPointOffset(10, 0)
                .setLineSize(70)
                .setTextWidth(150)
                .build());


        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Second live page: five callouts on help_live_21 through help_live_25, all with the same
     * four-value rectangle offset (16, 6, -16, -6), so resizing those views in the layout shifts
     * all five highlights alike.
     */
    private Bitmap getLive2Bitmap() {
        View v = getViewFromXml(R.layout.help_live2);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        // The two ends of the row mirror each other: TOP_RIGHT with point offset -6 here and
        // TOP_LEFT with 6 for the fifth entry, both with line size 80. The three middle entries
        // use TOP with line sizes 200, 120 and 240.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.help_live_21))
                .setTextRes(R.string.HELP_LIVE_SECOND_ONE)
                .setPointAlign(HighlightConfig.PointAlign.TOP_RIGHT)
                .setLineSize(80)
                .setPointOffset(-6, 0)
                .setViewRectOffset(16, 6, -16, -6)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.help_live_22))
                .setTextRes(R.string.HELP_LIVE_SECOND_TWO)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(200)
                .setViewRectOffset(16, 6, -16, -6)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.help_live_23))
                .setTextRes(R.string.HELP_LIVE_SECOND_THREE)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(120)
                .setViewRectOffset(16, 6, -16, -6)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.help_live_24))
                .setTextRes(R.string.HELP_LIVE_SECOND_FOUR)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(240)
                .setViewRectOffset(16, 6, -16, -6)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.help_live_25))
                .setTextRes(R.string.HELP_LIVE_SECOND_FIVE)
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setLineSize(80)
                .setPointOffset(6, 0)
                .setViewRectOffset(16, 6, -16, -6)
                .build());


        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Third live page: eight fixed callouts, plus up to two more for the alarm switch and the
     * alarm-type setting when the product shows them.
     */
    private Bitmap getLive3Bitmap() {
        View v = getViewFromXml(R.layout.help_live3);
        // One capability flag shows both optional views together, and the tree is then measured
        // again once for both.
        if (ProductRegistry.product.isShowNfSettingInLive()) {
            v.findViewById(R.id.alarm_setting_switch).setVisibility(View.VISIBLE);
            v.findViewById(R.id.iv_alarm_type_setting).setVisibility(View.VISIBLE);
            measureAndLayoutHelpView(v);
        }
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        // Entries live32 to live35 set explicit line angles with setOffsetLineAngel: 76, 50, 40
        // and -70; live35 is the only negative one.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live31))
                .setTextRes(R.string.HELP_LIVE_THIRD_ONE)
                .setPointAlign(HighlightConfig.PointAlign.LEFT)
                .setLineSize(60)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live32))
                .setTextRes(R.string.HELP_LIVE_THIRD_TWO)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setLineSize(150)
                .setOffsetLineAngel(76)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live33))
                .setTextRes(R.string.HELP_LIVE_THIRD_THREE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setLineSize(100)
                .setOffsetLineAngel(50)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live34))
                .setTextRes(R.string.HELP_LIVE_THIRD_FOUR)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setLineSize(150)
                .setOffsetLineAngel(40)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live35))
                .setTextRes(R.string.HELP_LIVE_THIRD_FIVE)
                .setPointAlign(HighlightConfig.PointAlign.LEFT)
                .setLineSize(180)
                .setOffsetLineAngel(-70)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live36))
                .setTextRes(R.string.HELP_LIVE_THIRD_SIX)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setLineSize(150)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live37))
                .setTextRes(R.string.HELP_LIVE_THIRD_SEVEN)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_RIGHT)
                .setLineSize(34)
                .setTextWidth(100)
                .build());

        // Uses the IDS_DISARMING string rather than a HELP_ resource.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live38))
                .setTextRes(R.string.IDS_DISARMING)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setLineSize(100)
                .build());

        highLightLayout.setHighLightList(configList);
        // As in getLive1Bitmap, each optional callout is chosen by the view's visibility after the
        // product check, so the two are decided independently.
        View alarmSettingSwitch = v.findViewById(R.id.alarm_setting_switch);
        if (alarmSettingSwitch.getVisibility() == View.VISIBLE) {
            configList.add(new HighlightConfig.Builder(alarmSettingSwitch)
                    .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_TWO)
                    .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                    .setLineSize(120)
                    .build());
        }
        View alarmTypeAlarmSetting = v.findViewById(R.id.iv_alarm_type_setting);
        if (alarmTypeAlarmSetting.getVisibility() == View.VISIBLE) {
            configList.add(new HighlightConfig.Builder(alarmTypeAlarmSetting)
                    .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_THREE)
                    .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                    .setLineSize(80)
                    .build());
        }
        return view2Bitmap(v);
    }

    /**
     * Fourth live page: four callouts on live41 to live44 with BOTTOM-family alignments; the last
     * keeps the Builder's default line size.
     */
    private Bitmap getLive4Bitmap() {
        View v = getViewFromXml(R.layout.help_live4);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live41))
                .setTextRes(R.string.HELP_LIVE_FOURTH_ONE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setLineSize(60)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live42))
                .setTextRes(R.string.HELP_LIVE_FOURTH_TWO)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setLineSize(100)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live43))
                .setTextRes(R.string.HELP_LIVE_FOURTH_THREE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_RIGHT)
                .setLineSize(80)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live44))
                .setTextRes(R.string.HELP_LIVE_FOURTH_FOUR)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Fifth live page: four callouts; the last uses HELP_LIVE_FIFTH_SIX, and no FIFTH_FOUR or
     * FIFTH_FIVE resource is used here.
     */
    private Bitmap getLive5Bitmap() {
        View v = getViewFromXml(R.layout.help_live5);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live51))
                .setTextRes(R.string.HELP_LIVE_FIFTH_ONE)
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setLineSize(60)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live52))
                .setTextRes(R.string.HELP_LIVE_FIFTH_TWO)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(110)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live53))
                .setTextRes(R.string.HELP_LIVE_FIFTH_THREE)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(60)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.live54))
                .setTextRes(R.string.HELP_LIVE_FIFTH_SIX)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Sixth live page: two list entries, one of which carries a second highlight attached through
     * setEndHighLight.
     */
    private Bitmap getLive6Bitmap() {
        View v = getViewFromXml(R.layout.help_live6);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        // Built first and never added to the list itself; it reaches HighLightLayout only as the
        // end highlight of the video entry below, and it sets no text of its own.
        HighlightConfig endHighlightConfig = new HighlightConfig.Builder(v.findViewById(R.id.del_layout))
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setPointOffset(60, 0)
                .build();

        // The video entry turns rounded corners off with setUseRCorners(false), places its label
        // with setTextOffset(20, 10), and links the delete-area highlight built above.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.video))
                .setUseRCorners(false)
                .setPointAlign(HighlightConfig.PointAlign.RIGHT)
                .setTextRes(R.string.HELP_LIVE_SIXTH_ONE)
                .setTextOffset(20, 10)
                .setTextWidth(140)
                .setEndHighLight(endHighlightConfig)
                .build());

        // The snapshot entry uses a positive relative offset of 6 and the widest label on this
        // page, 240.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.snap))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setPointOffset(30, 0)
                .setTextRes(R.string.HELP_LIVE_SIXTH_THREE)
                .setLineSize(70)
                .setViewRectRelativeOffset(6)
                .setTextWidth(240)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * First playback page. help_playback1234 is shared by the first four playback pages; each call
     * inflates its own copy, so the pages highlight different views of the same screen without
     * sharing view state.
     */
    private Bitmap getPlayBack1Bitmap() {
        View v = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.ic_back))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_RIGHT)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_ONE)
                .setViewRectRelativeOffset(-6)
                .setTextWidth(100)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.tv_title))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_TWO)
                .setViewRectRelativeOffset(-6)
                .setTextWidth(100)
                .setLineSize(120)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_thumbnail))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM_LEFT)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_THREE)
                .setViewRectRelativeOffset(-6)
                .setTextWidth(100)
                .build());

        // The calendar entry is the only one here without a rectangle offset; its pointer sits 100
        // from the TOP_LEFT corner in the first coordinate.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.layout_calender))
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setTextRes(R.string.HELP_PLAYBACK_FIRST_FOUR)
                .setPointOffset(100, 0)
                .setLineSize(120)
                .setTextWidth(100)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Second playback page: five callouts on the frame, speed, play and close controls,
     * alternating BOTTOM and TOP alignment down the list.
     */
    private Bitmap getPlayBack2Bitmap() {
        View v = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.next_frame))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextWidth(120)
                .setViewRectRelativeOffset(-6)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_ONE)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.slow))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_TWO)
                .setViewRectRelativeOffset(-6)
                .setLineSize(180)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.fast))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_THREE)
                .setViewRectRelativeOffset(-6)
                .setLineSize(180)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.play_or_pause))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_FOUR)
                .setViewRectRelativeOffset(-6)
                .setLineSize(150)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.close_all))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SECOND_FIVE)
                .setViewRectRelativeOffset(-6)
                .setLineSize(120)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Third playback page: five TOP-aligned callouts with a larger relative offset of -10; line
     * sizes of 100, 200, 150, 230 and 100 differ per icon.
     */
    private Bitmap getPlayBack3Bitmap() {
        View v = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_device))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(100)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_ONE)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_snapshot))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(200)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_TWO)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_record))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(150)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_THREE)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_record_type))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(230)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_FOUR)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_volume))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(100)
                .setViewRectRelativeOffset(-10)
                .setTextRes(R.string.HELP_PLAYBACK_THIRD_FIVE)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Fourth playback page: six highlights computed from the time bar's bounds rather than from
     * separate views, one for each equal sixth of its width.
     */
    private Bitmap getPlayBack4Bitmap() {
        View v = getViewFromXml(R.layout.help_playback1234);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        // The bounds come from getGlobalVisibleRect on the time bar after the measure and layout
        // done in getViewFromXml; the int Rect is then split with float arithmetic below.
        View lineCell = v.findViewById(R.id.time_bar);
        Rect rect = new Rect();
        lineCell.getGlobalVisibleRect(rect);
        // Worked example at density 3 with a 960-pixel-wide bar: width = 160, offset = 12, height
        // = 160 * 9 / 16 = 90, renderWidth = 90 + 24 = 114, bottom = rect.bottom + 12, top =
        // bottom - 114, left = (160 - 114) / 2 = 23.
        float width = rect.width() / 6.f;
        float offset = (float) SizeUtils.dp2px(4.0F);
        float height = width * (9 / 16f);
        // Region side: the slot height plus the 4dp offset on both sides; it is used for both
        // width and height, so every region is a square.
        float renderWidth = height + offset * 2;
        // The square reaches offset below the bar's bottom edge and extends upward by renderWidth
        // from there.
        float bottom = rect.bottom + offset;
        float top = bottom - renderWidth;
        // Centres the square inside one slot, counting from x = 0 of the rendered view; each later
        // region adds one slot width, so with the example numbers the left edges are 23, 183, 343,
        // 503, 663 and 823.
        float left = (width - renderWidth) * 0.5f;
        RectF rectF0 = new RectF(left, top, left + renderWidth, bottom);
        RoundRectRegion uiRegion0 = new RoundRectRegion(rectF0);
        // All six builders take the same time_bar view; what tells them apart is the
        // RoundRectRegion passed to setRectRegion, together with text and line size.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.time_bar))
                .setRectRegion(uiRegion0)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_ONE)
                .build());

        // Moves one slot to the right; top, bottom and renderWidth stay the same, so only the
        // horizontal position changes between regions.
        left = left + width;
        RectF rectF1 = new RectF(left, top, left + renderWidth, bottom);
        RoundRectRegion uiRegion1 = new RoundRectRegion(rectF1);
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.time_bar))
                .setRectRegion(uiRegion1)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(200)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_TWO)
                .build());

        left = left + width;
        RectF rectF2 = new RectF(left, top, left + renderWidth, bottom);
        RoundRectRegion uiRegion2 = new RoundRectRegion(rectF2);
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.time_bar))
                .setRectRegion(uiRegion2)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(160)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_THREE)
                .build());

        left = left + width;
        RectF rectF3 = new RectF(left, top, left + renderWidth, bottom);
        RoundRectRegion uiRegion3 = new RoundRectRegion(rectF3);
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.time_bar))
                .setRectRegion(uiRegion3)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_FOUR)
                .build());

        left = left + width;
        RectF rectF4 = new RectF(left, top, left + renderWidth, bottom);
        RoundRectRegion uiRegion4 = new RoundRectRegion(rectF4);
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.time_bar))
                .setRectRegion(uiRegion4)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(200)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_FIVE)
                .build());

        left = left + width;
        RectF rectF5 = new RectF(left, top, left + renderWidth, bottom);
        RoundRectRegion uiRegion5 = new RoundRectRegion(rectF5);
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.time_bar))
                .setRectRegion(uiRegion5)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_FOURTH_SIX)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Fifth playback page: five callouts. Two of them (device 100 by 44, channel 120 by 90) have
     * explicit rectangles and RIGHT alignment, the same device and channel pattern as
     * getLive1Bitmap with different numbers.
     */
    private Bitmap getPlayBack5Bitmap() {
        View v = getViewFromXml(R.layout.help_playback5);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        // Status text: TOP_LEFT with a point offset of 40 and a text offset of 20, both in the
        // first coordinate.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.tv_status))
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setTextOffset(20, 0)
                .setPointOffset(40, 0)
                .setTextWidth(120)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_ONE)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_close))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_TWO)
                .setLineSize(100)
                .setTextWidth(120)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.device_layout))
                .setPointAlign(HighlightConfig.PointAlign.RIGHT)
                .setViewRectWh(100, 44)
                .setViewRectXyOffset(7, 0)
                .setTextWidth(130)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_THREE)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_arrow))
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setPointOffset(-4, 0)
                .setTextWidth(160)
                .setLineSize(90)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_FOUR)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.layout_channel))
                .setViewRectWh(120, 90)
                .setViewRectXyOffset(16, 0)
                .setPointAlign(HighlightConfig.PointAlign.RIGHT)
                .setTextWidth(160)
                .setTextRes(R.string.HELP_PLAYBACK_FIFTH_FIVE)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Sixth playback page: two callouts anchored to views, plus three computed on a 7 by 7 grid
     * laid over the calendar's bounds.
     */
    private Bitmap getPlayBack6Bitmap() {
        View v = getViewFromXml(R.layout.help_playback6);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        ArrayList<HighlightConfig> configList = new ArrayList<>();

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.layout_calender))
                .setPointAlign(HighlightConfig.PointAlign.TOP_LEFT)
                .setPointOffset(60, 0)
                .setTextWidth(130)
                .setLineSize(100)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_ONE)
                .build());

        // The close icon keeps the default line size and rectangle; only text and TOP alignment
        // are set.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_close))
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_TWO)
                .build());

        // The calendar's rectangle is split into seven columns and seven rows; itemWidth and
        // itemHeigh are floats, so no rounding happens before the RectF values are set.
        View calendarView = v.findViewById(R.id.calendar);
        Rect rect = new Rect();
        calendarView.getGlobalVisibleRect(rect);
        float itemWidth = rect.width() / 7.f;
        float itemHeigh = rect.height() / 7.f;
        RectF rectF = new RectF();
        // offset and size are both 8dp, so the first region is 2 * offset wide (16dp) and size + 2
        // * offset tall (24dp).
        float offset = (float) SizeUtils.dp2px(8.0F);
        float size = (float) SizeUtils.dp2px(8.0F);
        // Worked example at density 3 with bounds 0,0,700,700: itemWidth = itemHeigh = 100, offset
        // = size = 24, left = 250 - 24 = 226, top = 400 - 48 = 352, right = 226 + 48 = 274, bottom
        // = 352 + 24 + 48 = 424. That gives a 48 by 72 pixel region near the point 2.5 columns
        // across and 4 rows down.
        rectF.left = rect.left + itemWidth * 2.5f - offset;
        rectF.top = rect.top + itemHeigh * 4 - offset * 2;
        rectF.right = rectF.left + offset * 2;
        rectF.bottom = rectF.top + size + offset * 2;
        RoundRectRegion uiRegion = new RoundRectRegion(rectF);
        // Passes null as the anchor view, so this callout's placement comes only from the
        // RoundRectRegion given to setRectRegion.
        configList.add(new HighlightConfig.Builder(null)
                .setRectRegion(uiRegion)
                .setLineSize(80)
                .setTextWidth(140)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_THREE)
                .build());

        RectF rectF2 = new RectF();
        // Covers the grid cell centred on the calendar's middle, inset 4dp from that cell's left
        // edge and 8dp narrower and shorter than a cell. With the example bounds: left = 350 - 50
        // + 12 = 312, top = 350 - 50 = 300, right = 312 + 100 - 24 = 388, bottom = 300 + 100 - 24
        // = 376.
        rectF2.left = rect.centerX() - itemWidth * 0.5f + (float) SizeUtils.dp2px(4.0F);
        rectF2.top = rect.centerY() - itemHeigh * 0.5f;
        rectF2.right = rectF2.left + itemWidth - (float) SizeUtils.dp2px(8.0F);
        rectF2.bottom = rectF2.top + itemHeigh - (float) SizeUtils.dp2px(8.0F);
        RoundRectRegion uiRegion2 = new RoundRectRegion(rectF2);
        configList.add(new HighlightConfig.Builder(null)
                .setTextWidth(140)
                .setRectRegion(uiRegion2)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_FOUR)
                .build());

        RectF rectF3 = new RectF();
        // The same cell geometry shifted one column right; with the example bounds left = 412 and
        // right = 488, with the same top and bottom as the previous region.
        rectF3.left = rect.centerX() - itemWidth * 0.5f + itemWidth + (float) SizeUtils.dp2px(4.0F);
        rectF3.top = rect.centerY() - itemHeigh * 0.5f;
        rectF3.right = rectF3.left + itemWidth - (float) SizeUtils.dp2px(8.0F);
        rectF3.bottom = rectF3.top + itemHeigh - (float) SizeUtils.dp2px(8.0F);
        RoundRectRegion uiRegion3 = new RoundRectRegion(rectF3);
        configList.add(new HighlightConfig.Builder(null)
                .setRectRegion(uiRegion3)
                .setTextWidth(140)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setTextRes(R.string.HELP_PLAYBACK_SIXTH_FIVE)
                .build());

        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * First notification page: ten callouts over the unread count, settings, event, alarm type,
     * the live and playback alarm icons, and the list controls.
     */
    private Bitmap getPushBitmap1() {
        View v = getViewFromXml(R.layout.help_push1);
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        List<HighlightConfig> configList = new ArrayList<>();

        // The unread label sets only text and RIGHT alignment and keeps every other Builder
        // default.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.tv_unread))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_ONE)
                .setPointAlign(HighlightConfig.PointAlign.RIGHT)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_setting))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_TWO)
                .setViewRectRelativeOffset(-6)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.event))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_TWELVE)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());

        // The alarm type text gets an explicit 200 by 70 rectangle and a label width of 150, but
        // no offset.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.tv_alarm_type2))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_FOUR)
                .setViewRectWh(200, 70)
                .setTextWidth(150)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());

        // The live and playback alarm icons use a positive offset of 4 and opposite alignments,
        // TOP and then BOTTOM.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_alarm_live2))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_TEN)
                .setViewRectRelativeOffset(4)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_alarm_playback2))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_ELEVEN)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .setViewRectRelativeOffset(4)
                .build());

        // The five controls from select-all to clear-all share TOP alignment and a -4 offset; line
        // sizes of 40, 120, 60, 130 and 40 vary per icon.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_allcheck))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_SIX)
                .setLineSize(40)
                .setViewRectRelativeOffset(-4)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_channel))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_SEVEN)
                .setViewRectRelativeOffset(-4)
                .setLineSize(120)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_calendar))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_EIGHT)
                .setLineSize(60)
                .setViewRectRelativeOffset(-4)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_filter))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_NINE)
                .setViewRectRelativeOffset(-4)
                .setLineSize(130)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_clearall))
                .setTextRes(R.string.HELP_NOTIFICATIONS_FIRST_FIVE)
                .setViewRectRelativeOffset(-4)
                .setLineSize(40)
                .setPointAlign(HighlightConfig.PointAlign.TOP)
                .build());
        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Second notification page: three fixed callouts, plus a schedule callout when the product
     * shows the push schedule setting.
     */
    private Bitmap getPushBitmap2() {
        View v = getViewFromXml(R.layout.help_push2);
        // The same show-then-measure-again step as on the live pages, so iv_schedule has a
        // position before its config is built.
        if (ProductRegistry.product.isShowPushScheduleSetting()) {
            v.findViewById(R.id.iv_schedule).setVisibility(View.VISIBLE);
            measureAndLayoutHelpView(v);
        }
        HighLightLayout highLightLayout = v.findViewById(R.id.highlight_layout);
        List<HighlightConfig> configList = new ArrayList<>();

        // The back and switch entries share setPointOffset(0, 4) with opposite alignments (RIGHT
        // and LEFT) and offsets of -3 and 4.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_back))
                .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_ONE)
                .setPointOffset(0, 4)
                .setViewRectRelativeOffset(-3)
                .setPointAlign(HighlightConfig.PointAlign.RIGHT)
                .build());

        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.alarm_setting_switch))
                .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_TWO)
                .setPointOffset(0, 4)
                .setViewRectRelativeOffset(4)
                .setPointAlign(HighlightConfig.PointAlign.LEFT)
                .build());

        // The alarm-type setting has no rectangle offset, unlike the back and switch entries
        // above.
        configList.add(new HighlightConfig.Builder(v.findViewById(R.id.iv_alarm_type_setting))
                .setTextRes(R.string.HELP_NOTIFICATIONS_SECOND_THREE)
                .setTextWidth(140)
                .setLineSize(60)
                .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                .build());
        View ivSchedule = v.findViewById(R.id.iv_schedule);
        // Checks actual visibility, so a layout that shows the schedule icon by default also gets
        // this callout.
        if (ivSchedule.getVisibility() == View.VISIBLE) {
            configList.add(new HighlightConfig.Builder(ivSchedule)
                    .setTextRes(R.string.IDS_SCHEDULE)
                    .setTextWidth(140)
                    .setPointAlign(HighlightConfig.PointAlign.BOTTOM)
                    .build());
        }
        // When present, the optional schedule config is last in the list handed over here.
        highLightLayout.setHighLightList(configList);
        return view2Bitmap(v);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's own layout_ attributes have no
     * parent to apply to; the exact measure specs below set its size instead. Returns a view that
     * is already measured and laid out, which every page builder relies on before reading
     * positions.
     */
    private View getViewFromXml(@LayoutRes int res) {
        View v = LayoutInflater.from(context).inflate(res, null, false);
        measureAndLayoutHelpView(v);
        return v;
    }

    /**
     * Sizes the help view for rendering. Example on a 1080-pixel-wide screen at density 3: width =
     * 1080 - 60 = 1020 and height = (int)(1020 / 0.5625) = 1813, so the picture is 1020 by 1813
     * whatever the layout XML asks for.
     */
    private void measureAndLayoutHelpView(View view) {
        // The width depends on the current screen width, so a rotation or a different display
        // between calls yields bitmaps of different sizes.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0F);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // Dividing by 9/16 multiplies by 16/9; the cast drops the fraction, so 1813.33 becomes
        // 1813.
        int heightSpec = View.MeasureSpec.makeMeasureSpec((int) (width / (9 / 16f)), View.MeasureSpec.EXACTLY);
        // Takes the direction from the locale before measuring, so in a right-to-left locale the
        // children can be placed mirrored, and highlight positions read afterwards follow that
        // placement.
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        // measure has to run before layout; layout then places the root at 0,0 using the size
        // measured in this call.
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * The public getters below each build their topic's pages in a fixed order. Nothing is cached,
     * so each call costs a full inflate, measure and draw per page and returns new Bitmap objects.
     */
    public List<Bitmap> getAiBitmaps() {
        List<Bitmap> list = new ArrayList<>();
        list.add(getAiBitmap1());
        list.add(getAiBitmap2());
        return list;
    }

    /**
     * Device management has a single page, so this list always holds one element.
     */
    public List<Bitmap> getDeviceManageBitmaps() {
        List<Bitmap> list = new ArrayList<>();
        list.add(getDevManageBitmap1());
        return list;
    }

    public List<Bitmap> getFileManageBitmaps() {
        List<Bitmap> list = new ArrayList<>();
        list.add(getFileManageBitmap1());
        list.add(getFileManageBitmap2());
        return list;
    }

    /**
     * Six live pages in fixed order; the callout counts on the first and third pages vary with the
     * product.
     */
    public List<Bitmap> getLiveBitmaps() {
        List<Bitmap> list = new ArrayList<>();
        list.add(getLive1Bitmap());
        list.add(getLive2Bitmap());
        list.add(getLive3Bitmap());
        list.add(getLive4Bitmap());
        list.add(getLive5Bitmap());
        list.add(getLive6Bitmap());
        return list;
    }

    /**
     * Six playback pages; the first four come from separate inflations of the same layout.
     */
    public List<Bitmap> getPlayBackBitmaps() {
        List<Bitmap> list = new ArrayList<>();
        list.add(getPlayBack1Bitmap());
        list.add(getPlayBack2Bitmap());
        list.add(getPlayBack3Bitmap());
        list.add(getPlayBack4Bitmap());
        list.add(getPlayBack5Bitmap());
        list.add(getPlayBack6Bitmap());
        return list;
    }

    /**
     * Two notification pages; the second varies with the push schedule capability.
     */
    public List<Bitmap> getPushBitmaps() {
        List<Bitmap> list = new ArrayList<>();
        list.add(getPushBitmap1());
        list.add(getPushBitmap2());
        return list;
    }

    /**
     * Draws an already measured and laid-out view into a new bitmap of its measured size. A year
     * class above 2013 gets ARGB_8888 (4 bytes per pixel, with alpha); 2013 and lower, including
     * the -1 the library reports when the class is unknown, get RGB_565 (2 bytes, no alpha). At
     * 1020 by 1813 that is about 7.4 MB against 3.7 MB. A measured width or height of zero makes
     * createBitmap throw IllegalArgumentException.
     */
    public Bitmap view2Bitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), apiLevel > 2013 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children, including the HighLightLayout with its configs,
        // onto the canvas backed by the bitmap; the view needs no window, because it was measured
        // and laid out by hand.
        v.draw(canvas);
        return bitmap;
    }
}
