/*
 * Builds the lists of hint entries for a series of help pages. Each entry is a HelpHintItem made
 * from a left value, a top value, a string resource and a fourth size value. Positions are
 * hard-coded per page and overridden for some languages by comparing LanguageUtils.getLanguage()
 * with the language-code constants. A few entries are added only when a flag on
 * ProductRegistry.product is set. The class keeps no mutable state, so the getters can be called
 * in any order, and each result reflects the language and product at the time of the call.
 */
package com.dallatia.camviewplus.help;

import android.text.Layout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and nothing is cached. Each getter creates a new ArrayList and new
 * HelpHintItem objects on every call, so a caller can reorder its list or change an item's
 * alignment without affecting any other caller's list.
 */
public class HelpItemLayouts {


    /**
     * Each constant is written as the receiver of equals(LanguageUtils.getLanguage()), so a null
     * language matches no code and falls through to the default positions. String.equals is exact
     * and case-sensitive, so a value such as "DE" or "zh-CN" also gets the defaults.
     */
    private static final String ENGLISH = "en";
    private static final String GERMAN = "de";
    private static final String CHINESE = "zh";
    private static final String RUSSIAN = "ru";
    private static final String FRENCH = "fr";
    private static final String VIETNAMESE = "vi";
    private static final String ARABIC = "ar";

    /**
     * Returns three fixed entries with no language or product checks, all sized 230. It reuses
     * text from the live and playback pages plus LIVE_PTZ_ZOOM. The entry held in item5 is the
     * third and last element, so list indexes run 0 to 2.
     */
    static List<HelpHintItem> getLiveAndPlaybackHints() {

        int item1MarginLeft = 15;
        int item1MarginTop = 260;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_LIVE_THIRD_ONE, 230);

        int item2MarginLeft = 330;
        int item2MarginTop = 260;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.LIVE_PTZ_ZOOM, 230);

        int item5MarginLeft = 320;
        int item5MarginTop = 425;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_PLAYBACK_THIRD_FIVE, 230);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item5);

        return list;
    }

    /**
     * Returns a one-element list with a single fixed entry sized 400; no language or product input
     * changes it.
     */
    static List<HelpHintItem> getAiFirstHints() {
        HelpHintItem item1 = new HelpHintItem(340, 450, R.string.HELP_AI_FIRST_ONE, 400);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);

        return list;
    }

    /**
     * Returns seven entries in their numbered order. Only item6 depends on the language; every
     * other position is fixed.
     */
    static List<HelpHintItem> getAiSecondHints() {
        int item1MarginLeft = 18;
        int item1MarginTop = 696;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_AI_SECOND_ONE, 240);

        int item2MarginLeft = 94;
        int item2MarginTop = 312;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_AI_SECOND_TWO, 240);

        int item3MarginLeft = 236;
        int item3MarginTop = 868;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_AI_SECOND_THREE, 180);

        int item4MarginLeft = 352;
        int item4MarginTop = 152;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_AI_SECOND_FOUR, 180);

        int item5MarginLeft = 470;
        int item5MarginTop = 1002;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_AI_SECOND_FIVE, 180);

        int item6MarginLeft = 590;
        int item6MarginTop = 312;
        // French moves item6 on both axes at once, from 590/312 to 560/300. Every other language
        // keeps 590/312.
        if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 560;
            item6MarginTop = 300;
        }

        HelpHintItem item6 = new HelpHintItem(item6MarginLeft, item6MarginTop, R.string.HELP_AI_SECOND_SIX, 240);

        int item7MarginLeft = 620;
        int item7MarginTop = 696;
        HelpHintItem item7 = new HelpHintItem(item7MarginLeft, item7MarginTop, R.string.HELP_AI_SECOND_SEVEN, 180);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
        list.add(item6);
        list.add(item7);

        return list;
    }

    /**
     * Returns nine entries in numbered order with no product checks, so the list size is fixed at
     * nine. Most positions have per-language overrides. Each override is its own if, and one
     * language string can equal at most one code, so at most one override applies per value. The
     * only exception is where two codes deliberately share a branch.
     */
    static List<HelpHintItem> getDeviceFirstHints() {
        int item1MarginLeft = 24;
        int item1MarginTop = 168;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item1MarginLeft = 0;  // Special treatment of Arabic display
        }
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_DEVICE_FIRST_ONE, 208);

        int item2MarginLeft = 430;
        int item2MarginTop = 184;
        // Chinese and German share one branch and get 454. The else-if gives French 360. Any other
        // language, including English, Russian and Arabic, keeps 430.
        if (CHINESE.equals(LanguageUtils.getLanguage()) || GERMAN.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 454;
        } else if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 360; //Special treatment of French display
        }
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_DEVICE_FIRST_TWO, 310);

        int item3MarginLeft = 456;
        int item3MarginTop = 262;
        // These two separate ifs cannot both match. Chinese or German gives 486, Russian gives
        // 500, and everything else keeps 456. The top of 262 is the same for every language.
        if (CHINESE.equals(LanguageUtils.getLanguage()) || GERMAN.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 486;
        }
        if (RUSSIAN.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 500;  //Special treatment of Russian display
        }
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_DEVICE_FIRST_THREE, 270);

        // The left value here goes from 345 by default to 352 for Chinese, 335 for Russian and 225
        // for Arabic. The top is declared after the checks because no language changes it: it
        // stays at 1040.
        int item4MarginLeft = 345;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 352;  //Special treatment of Chinese display
        }
        if (RUSSIAN.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 335;  //Special treatment of Russian display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 225;  // Special treatment of Arabic display
        }
        int item4MarginTop = 1040;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_DEVICE_FIRST_FOUR, 208);

        int item5MarginLeft = 24;
        int item5MarginTop = 723;

        // Chinese moves item5 from 24 to 40, and Arabic moves it to 0. Both use the same top of
        // 723.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 40;
        }

        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 0;
        }
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_DEVICE_FIRST_FIVE, 208);

        int item6MarginLeft = 168;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 190;  //Special treatment of Chinese display
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 145;  //Special treatment of German language display
        }
        if (RUSSIAN.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 180;  //Special treatment of Russian display
        }

        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 108;  //  Special treatment of Arabic display
        }
        int item6MarginTop = 872;
        HelpHintItem item6 = new HelpHintItem(item6MarginLeft, item6MarginTop, R.string.HELP_DEVICE_FIRST_SIX, 240);

        int item7MarginLeft = 442;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 460;  //Special treatment of Chinese display
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 425;  //Special treatment of German language display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 382;  //Special treatment of Arabic display
        }
        int item7MarginTop = 870;
        HelpHintItem item7 = new HelpHintItem(item7MarginLeft, item7MarginTop, R.string.HELP_DEVICE_FIRST_SEVEN, 208);

        // Item8 differs from the other entries in that only its top moves with the language:
        // Chinese 323, German or Russian 268, and 303 otherwise. Its left stays at 24.
        int item8MarginLeft = 24;
        int item8MarginTop = 303;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item8MarginTop = 323;
        }

        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item8MarginTop = 268;
        }

        if (RUSSIAN.equals(LanguageUtils.getLanguage())) {
            item8MarginTop = 268;
        }

        HelpHintItem item8 = new HelpHintItem(item8MarginLeft, item8MarginTop, R.string.HELP_DEVICE_FIRST_EIGHT, 240);

        // This value has the most overrides in the method. Worked case: for "vi" only the
        // Vietnamese branch matches, so the left becomes 540 instead of 572. For "ar" it becomes
        // 512, and for English it stays 572.
        int item9MarginLeft = 572;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item9MarginLeft = 535;  //Special treatment of Chinese display
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item9MarginLeft = 555;  //Special treatment of German language display
        }
        if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item9MarginLeft = 536;  //Special treatment of French display
        }
        if (VIETNAMESE.equals(LanguageUtils.getLanguage())) {
            item9MarginLeft = 540;  //Special treatment of Vietnamese display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item9MarginLeft = 512;  //Special treatment of Arabic display
        }
        int item9MarginTop = 724;
        HelpHintItem item9 = new HelpHintItem(item9MarginLeft, item9MarginTop, R.string.HELP_DEVICE_FIRST_NINE, 208);

        // All nine entries are added unconditionally in their numbered order, so element index
        // equals the item number minus one.
        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
        list.add(item6);
        list.add(item7);
        list.add(item8);
        list.add(item9);

        return list;
    }

    /**
     * Returns five entries with overrides only for Chinese and Arabic. Item1 is fixed for every
     * language, and item5 changes only for Arabic.
     */
    static List<HelpHintItem> getFileFirstHints() {

        int item1MarginLeft = 82;
        int item1MarginTop = 348;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_FILE_FIRST_ONE, 320);

        int item2MarginLeft = 556;
        // Worked values for item2: Chinese 606, Arabic 444, all others 556. The top of 220 is
        // shared.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 606;  //Special treatment of Chinese display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 444;  //Special treatment of Arabic display
        }
        int item2MarginTop = 220;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_FILE_FIRST_TWO, 360);

        int item3MarginLeft = 140;
        // Item3 moves from 140 to 170 for Chinese or 80 for Arabic. Its top of 858 does not
        // change.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 170;  //Special treatment of Chinese display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 80;  //  Special treatment of Arabic display
        }
        int item3MarginTop = 858;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_FILE_FIRST_THREE, 240);

        int item4MarginLeft = 334;
        // Item4 moves from 334 to 344 for Chinese or 200 for Arabic. Its top of 1018 is fixed.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 344;  //Special treatment of Chinese display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 200;  //  Special treatment of Arabic display
        }
        int item4MarginTop = 1018;

        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_FILE_FIRST_FOUR, 240);

        int item5MarginLeft = 504;
        // Item5 has only an Arabic override, 504 to 304. Chinese keeps the default here.
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 304;  //  Special treatment of Arabic display
        }
        int item5MarginTop = 778;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_FILE_FIRST_FIVE, 240);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        return list;
    }

    /**
     * Returns seven entries with no language or product checks, so the positions are the same for
     * every locale.
     */
    static List<HelpHintItem> getFileSecondHints() {
        int item1MarginLeft = 46;
        int item1MarginTop = 432;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_FILE_SECOND_ONE, 180);

        int item2MarginLeft = 250;
        int item2MarginTop = 248;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_FILE_SECOND_TWO, 240);

        int item3MarginLeft = 436;
        int item3MarginTop = 408;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_FILE_SECOND_THREE, 240);

        int item4MarginLeft = 624;
        int item4MarginTop = 282;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_FILE_SECOND_FOUR, 180);

        int item5MarginLeft = 222;
        int item5MarginTop = 730;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_FILE_SECOND_FIVE, 320);
        // Alignment is set on this one instance after construction. It is the only entry in this
        // method given an explicit alignment, and it is centred within its 320 size value.
        item5.alignment = Layout.Alignment.ALIGN_CENTER;

        int item6MarginLeft = 154;
        int item6MarginTop = 1040;
        // Item6 and item7 share the top of 1040 and differ only in their left values, 154 and 536.
        HelpHintItem item6 = new HelpHintItem(item6MarginLeft, item6MarginTop, R.string.HELP_FILE_SECOND_SIX, 240);


        int item7MarginLeft = 536;
        int item7MarginTop = 1040;
        HelpHintItem item7 = new HelpHintItem(item7MarginLeft, item7MarginTop, R.string.HELP_FILE_SECOND_SEVEN, 240);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
        list.add(item6);
        list.add(item7);

        return list;
    }

    /**
     * Returns four entries. The fourth is built from HELP_LIVE_FIFTH_SIX, so the resource names do
     * not follow the local numbering.
     */
    static List<HelpHintItem> getLiveFifthHints() {
        int item1MarginLeft = 150;
        int item1MarginTop = 314;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_LIVE_FIFTH_PTZ_CONTROL, 220);

        int item2MarginLeft = 360;
        int item2MarginTop = 154;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_LIVE_FIFTH_TWO, 240);

        int item3MarginLeft = 510;
        int item3MarginTop = 314;
        // Russian lifts item3 by 20, from a top of 314 to 294, while its left stays at 510.
        if (RUSSIAN.equals(LanguageUtils.getLanguage())) {
            item3MarginTop = 294;   //Special treatment of Russian display
        }
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_LIVE_FIFTH_THREE, 240);

        int item4MarginLeft = 620;
        // Item4's left is 560 for German, 600 for Vietnamese and 620 otherwise. Its top of 758 is
        // shared.
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 560;  //Special treatment of German language display
        }
        if (VIETNAMESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 600;  //Special treatment of Vietnamese display
        }
        int item4MarginTop = 758;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_LIVE_FIFTH_SIX, 240);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);

        return list;
    }

    /**
     * The list is created first but filled only at the end, after all eight entries are built.
     * Item3 is built even when the product flag later leaves it out.
     */
    static List<HelpHintItem> getLiveFirstHints() {
        List<HelpHintItem> list = new ArrayList<>();

        int item1MarginLeft = 40;
        int item1MarginTop = 120;
        // Item1 moves from 40 to 50 for Chinese and to 0 for Arabic. Its top of 120 is the same
        // for every language.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item1MarginLeft = 50;
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item1MarginLeft = 0;
        }
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_LIVE_FIRST_ONE, 180);


        int item2MarginLeft = 280;
        int item2MarginTop = 256;

        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_LIVE_FIRST_TWO, 500);


        int item3MarginLeft = 540;
        int item3MarginTop = 120;

        // Item3 goes from 540 to 600 for Chinese, 530 for German or 420 for Arabic. It is the same
        // entry that may be dropped by the favourite-group check.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 600;
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 530;  //Special treatment of German language display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 420;
        }
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_LIVE_FIRST_THREE, 280);

        int item4MarginLeft = 40;
        int item4MarginTop = 414;

        // Arabic sets a negative left of -50. The value is passed to HelpHintItem unchanged.
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = -50;
        }
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_LIVE_FIRST_FOUR, 320);

        int item5MarginLeft = 550;
        int item5MarginTop = 470;

        // Item5 follows the same pattern as item3 but with other numbers: Chinese 640, German 560,
        // Arabic 420, default 550.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 640;
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 560;  //Special treatment of German language display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 420;
        }
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_LIVE_FIRST_FIVE, 320);

        int item6MarginLeft = 352;
        int item6MarginTop = 650;
        // Item6 changes on different axes per language. Chinese keeps left 352 and moves the top
        // to 680. Arabic sets both, to 342 and 660.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item6MarginTop = 680;
        }

        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 342;
            item6MarginTop = 660;
        }

        HelpHintItem item6 = new HelpHintItem(item6MarginLeft, item6MarginTop, R.string.HELP_LIVE_FIRST_SIX, 320);

        int item7MarginLeft = 580;
        int item7MarginTop = 882;

        // Chinese and French both give item7 a left of 550, Arabic gives 465, and the default is
        // 580.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 550;
        }
        if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 550;  //Special treatment of French
        }

        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 465;
        }
        HelpHintItem item7 = new HelpHintItem(item7MarginLeft, item7MarginTop, R.string.HELP_LIVE_FIRST_SEVEN, 200);

        int item8MarginLeft = 428;
        int item8MarginTop = 1040;

        HelpHintItem item8 = new HelpHintItem(item8MarginLeft, item8MarginTop, R.string.HELP_LIVE_FIRST_EIGHT, 280);


        list.add(item1);
        list.add(item2);
        // Item3 is added only when the product reports isUseFavoriteGroup, so the list holds 7 or
        // 8 entries. Without it, item4 sits at index 2 instead of 3, and every later entry moves
        // up by one.
        if (ProductRegistry.product.isUseFavoriteGroup()) {
            list.add(item3);
        }
        list.add(item4);
        list.add(item5);
        list.add(item6);
        list.add(item7);
        list.add(item8);

        return list;
    }

    /**
     * All eight position values are declared first and adjusted by language before any entry is
     * built. The constructors therefore see the final values. No language changes a top.
     */
    static List<HelpHintItem> getLiveFourthHints() {

        int item1MarginLeft = 128;
        int item1MarginTop = 838;
        int item2MarginLeft = 322;
        int item2MarginTop = 1078;
        int item3MarginLeft = 428;
        int item3MarginTop = 926;
        int item4MarginLeft = 570;
        int item4MarginTop = 758;
        // Chinese moves all four entries right: items 1 to 3 by 30 (128 to 158, 322 to 352, 428 to
        // 458) and item4 by 50 (570 to 620).
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item1MarginLeft = 158;
            item2MarginLeft = 352;
            item3MarginLeft = 458;
            item4MarginLeft = 620;
        }
        // German changes only item4, to 600. Items 1 to 3 keep their defaults for German.
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 600;
        }
        if (VIETNAMESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 570;
        }
        // Item4 is sized 180 while the other three are sized 240.
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_LIVE_FOURTH_ONE, 240);
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_LIVE_FOURTH_TWO, 240);
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_LIVE_FOURTH_THREE, 240);
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_LIVE_FOURTH_FOUR, 180);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);

        return list;
    }


    /**
     * Returns five entries in numbered order. Chinese shifts item2 and item3 right by 20 and item5
     * by 40.
     */
    static List<HelpHintItem> getLiveSecondHints() {
        int item1MarginLeft = 56;
        int item1MarginTop = 1058;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_LIVE_SECOND_ONE, 180);

        int item2MarginLeft = 168;
        int item2MarginTop = 818;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 188;
        }
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_LIVE_SECOND_TWO, 240);

        int item3MarginLeft = 304;
        int item3MarginTop = 980;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 324;
        }
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_LIVE_SECOND_THREE, 240);

        int item4MarginLeft = 500;
        int item4MarginTop = 738;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_LIVE_SECOND_FOUR, 240);

        int item5MarginLeft = 560;
        int item5MarginTop = 1050;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 600;
        }
        // German changes both coordinates of item5, 560/1050 to 550/1040. Chinese changes only its
        // left, to 600.
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 550;  //Special treatment of German language display
            item5MarginTop = 1040;
        }
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_LIVE_SECOND_FIVE, 182);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        return list;
    }


    /**
     * Returns two fixed entries held in item1 and item3, with no language or product checks. The
     * resources used are HELP_LIVE_SIXTH_ONE and HELP_LIVE_SIXTH_THREE.
     */
    static List<HelpHintItem> getLiveSixthHints() {
        int item1MarginLeft = 400;
        int item1MarginTop = 222;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_LIVE_SIXTH_ONE, 320);


        int item3MarginLeft = 234;
        int item3MarginTop = 770;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_LIVE_SIXTH_THREE, 500);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item3);

        return list;
    }

    /**
     * Returns eight entries in numbered order. The last is built from IDS_DISARMING rather than
     * one of the HELP_LIVE_THIRD strings.
     */
    static List<HelpHintItem> getLiveThirdHints() {
        int item1MarginLeft = 116;
        int item1MarginTop = 116;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_LIVE_THIRD_ONE, 230);


        int item2MarginLeft = 106;
        int item2MarginTop = 260;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_LIVE_THIRD_TWO, 120);

        int item3MarginLeft = 340;
        int item3MarginTop = 270;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_LIVE_THIRD_THREE, 200);

        int item4MarginLeft = 290;
        // German moves item4 left from 290 to 250. Its top of 428 and size of 360 are fixed.
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 250; //Special treatment of German language display
        }
        int item4MarginTop = 428;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_LIVE_THIRD_FOUR, 360);

        int item5MarginLeft = 430;
        int item5MarginTop = 576;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_LIVE_THIRD_FIVE, 180);

        int item6MarginLeft = 602;
        int item6MarginTop = 774;
        // Item6 is 642 for Chinese, 632 for German, 580 for French and 602 otherwise. Its top of
        // 774 is shared.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 642;
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 632; //Special treatment of German language display
        }
        if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 580; //Special treatment of French
        }
        HelpHintItem item6 = new HelpHintItem(item6MarginLeft, item6MarginTop, R.string.HELP_LIVE_THIRD_SIX, 282);

        int item7MarginLeft = 592;
        // Only Vietnamese moves item7, from 592 to 530.
        if (VIETNAMESE.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 530; //Special treatment of Vietnamese display
        }
        int item7MarginTop = 1024;
        HelpHintItem item7 = new HelpHintItem(item7MarginLeft, item7MarginTop, R.string.HELP_LIVE_THIRD_SEVEN, 282);

        int item8MarginLeft = 436;
        int item8MarginTop = 1140;
        HelpHintItem item8 = new HelpHintItem(item8MarginLeft, item8MarginTop, R.string.IDS_DISARMING, 282);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
        list.add(item6);
        list.add(item7);
        list.add(item8);

        return list;
    }

    /**
     * Returns eleven entries with no product checks, and Arabic overrides most of them. From item4
     * on, each entry uses the resource one step past its local number: item4 uses FIRST_FIVE, up
     * to item11 with FIRST_TWELVE.
     */
    static List<HelpHintItem> getNotificationsFirstHints() {
        int item1MarginLeft = 158;
        // Item1's left drops from 158 to 98 for Arabic. Its top of 10 and size of 320 are fixed.
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item1MarginLeft = 98;  // Special treatment of Arabic display
        }
        int item1MarginTop = 10;
        int item1Width = 320;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_ONE, item1Width);

        int item2MarginLeft = 460;
        // Item2's left is Chinese 610, German 530, French 580, default 460. Arabic has no override
        // for this entry.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 610;
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 530;  //Special treatment of German language display
        }
        if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 580;  //Special treatment of French
        }
        int item2MarginTop = 128;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_TWO, 280);

        int item3MarginLeft = 32;
        int item3MarginTop = 600;
        int item3Width = 256;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_THREE, item3Width);

        int item4MarginLeft = 584;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 490;  // Special treatment of Arabic display
        }
        int item4MarginTop = 1040;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_FIVE, 240);


        int item5MarginLeft = 16;
        // Arabic and French adjust different fields of item5, so at most one set applies. Arabic
        // moves it to a left of -50. French keeps left 16 but changes the top to 1000 and the size
        // to 200.
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = -50;  //  Special treatment of Arabic display
        }
        int item5MarginTop = 1040;
        int item5Width = 280;
        if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item5MarginTop = 1000;
            item5Width = 200;
        }
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_SIX, item5Width);

        int item6MarginLeft = 138;
        int item6MarginTop = 858;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item6MarginLeft = 78;  // Special treatment of Arabic display
        }
        HelpHintItem item6 = new HelpHintItem(item6MarginLeft, item6MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_SEVEN, 280);


        int item7MarginLeft = 292;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item7MarginLeft = 210;  // Special treatment of Arabic display
        }
        int item7MarginTop = 998;
        HelpHintItem item7 = new HelpHintItem(item7MarginLeft, item7MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_EIGHT, 280);


        int item8MarginLeft = 452;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item8MarginLeft = 392;  // Special treatment of Arabic display
        }
        int item8MarginTop = 838;
        HelpHintItem item8 = new HelpHintItem(item8MarginLeft, item8MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_NINE, 280);

        int item9MarginLeft = 542;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item9MarginLeft = 350;  // Special treatment of Arabic display
        }
        int item9MarginTop = 315;
        HelpHintItem item9 = new HelpHintItem(item9MarginLeft, item9MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_TEN, 280);

        int item10MarginLeft = 600;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item10MarginLeft = 500; // Special treatment of Arabic display
        }
        int item10MarginTop = 540;
        HelpHintItem item10 = new HelpHintItem(item10MarginLeft, item10MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_ELEVEN, 280);

        int item11MarginLeft = 56;
        int item11MarginTop = 222;
        // Unlike most Arabic overrides in this method, this one increases the left, from 56 to 60.
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item11MarginLeft = 60;
        }
        HelpHintItem item11 = new HelpHintItem(item11MarginLeft, item11MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_TWELVE, 280);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
        list.add(item6);
        list.add(item7);
        list.add(item8);
        list.add(item9);
        list.add(item10);
        list.add(item11);

        return list;
    }

    /**
     * Returns one entry that reuses the HELP_NOTIFICATIONS_FIRST_TWO text at fixed values of
     * 570/168. Unlike the same text in getNotificationsFirstHints, it has no language overrides.
     */
    static List<HelpHintItem> getNotificationsTwoHint() {
        int item2MarginLeft = 570;
        int item2MarginTop = 168;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_NOTIFICATIONS_FIRST_TWO, 280);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item2);

        return list;
    }

    /**
     * Returns three entries. Only item2 depends on the language.
     */
    static List<HelpHintItem> getNotificationsSecondHints() {
        int item1MarginLeft = 126;
        int item1MarginTop = 38;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_NOTIFICATIONS_SECOND_ONE, 400);

        int item2MarginLeft = 386;
        // Chinese sets item2's left to 426. The German check comes after the top is declared
        // because German changes both values, to 325/185. Other languages keep 386/200.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 426;
        }

        int item2MarginTop = 200;

        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 325; //Special treatment of German language display
            item2MarginTop = 185;
        }
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_NOTIFICATIONS_SECOND_TWO, 240);

        int item3MarginLeft = 204;
        int item3MarginTop = 546;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_NOTIFICATIONS_SECOND_THREE, 400);
        // ALIGN_OPPOSITE aligns this entry's text to the end side of its paragraph direction,
        // which is the right side in left-to-right text. It is set only on item3.
        item3.alignment = Layout.Alignment.ALIGN_OPPOSITE;

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);

        return list;
    }

    /**
     * Returns five entries. Only item2 and item4 depend on the language.
     */
    static List<HelpHintItem> getPlaybackFifthHints() {
        int item1MarginLeft = 40;
        int item1MarginTop = 360;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_PLAYBACK_FIFTH_ONE, 320);

        // German keeps the default position
        int item2MarginLeft = 500;
        // Worked cases: "zh" takes the first branch and gets 574. "de" fails both tests and stays
        // at 500. Any other value, including "en", "ar" or null, reaches the else-if and gets 534.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 574;
        } else if (!GERMAN.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 534;
        }
        int item2MarginTop = 362;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_PLAYBACK_FIFTH_TWO, 320);

        int item3MarginLeft = 248;
        int item3MarginTop = 688;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_PLAYBACK_FIFTH_THREE, 368);

        int item4MarginLeft = 450;
        // Only Chinese moves item4, from 450 to 500.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 500;
        }
        int item4MarginTop = 882;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_PLAYBACK_FIFTH_FOUR, 320);

        int item5MarginLeft = 348;
        int item5MarginTop = 1040;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_PLAYBACK_FIFTH_FIVE, 360);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        return list;
    }

    /**
     * Returns three or four entries, depending on the playback-thumbnail flag. Arabic gives
     * several entries negative lefts.
     */
    static List<HelpHintItem> getPlaybackFirstHints() {
        int item1MarginLeft = 24;
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            // Arabic sets item1's left to -30. Its top of 168 matches item3's top.
            item1MarginLeft = -30; //  Special treatment of Arabic display
        }
        int item1MarginTop = 168;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_PLAYBACK_FIRST_ONE, 208);

        int item2MarginLeft = 280;
        int item2MarginTop = 304;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_PLAYBACK_FIRST_TWO, 500);

        int item3MarginLeft = 606;
        // Item3 is 646 for Chinese, 576 for German, 440 for Arabic and 606 otherwise.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 646;
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 576; //Special treatment of German language display
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 440; //  Special treatment of Arabic display
        }
        int item3MarginTop = 168;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_PLAYBACK_FIRST_THREE, 280);

        int item4MarginLeft = 72;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 92;
        }
        if (ARABIC.equals(LanguageUtils.getLanguage())) {
            // Arabic sets item4's left to -200, the most negative value in the class. Chinese
            // moves it from 72 to 92 instead.
            item4MarginLeft = -200; //  Special treatment of Arabic display
        }
        int item4MarginTop = 736;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_PLAYBACK_FIRST_FOUR, 320);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        // Item3 is added only when isUsePlaybackThumbnail is true. Otherwise item4 moves from
        // index 3 to index 2.
        if (ProductRegistry.product.isUsePlaybackThumbnail()) {
            list.add(item3);
        }
        list.add(item4);

        return list;
    }

    /**
     * Entries are built and added in the order 1, 2, 5, 4, 3, 6, not by their local numbers. With
     * default values the list runs from left to right by its left values: 18, 150, 266, 364, 530,
     * 680.
     */
    static List<HelpHintItem> getPlaybackFourthHints() {
        int item1MarginLeft = 18;
        int item1MarginTop = 872;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_PLAYBACK_FOURTH_ONE, 168);

        int item2MarginLeft = 150;
        // Chinese shifts item2 and item5 right by 20 and item4 by 40. Item1, item3 and item6 keep
        // fixed positions.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 170;
        }
        int item2MarginTop = 632;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_PLAYBACK_FOURTH_TWO, 240);

        int item5MarginLeft = 266;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 286;
        }
        int item5MarginTop = 732;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_PLAYBACK_FOURTH_FIVE, 182);

        int item4MarginLeft = 364;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 404;
        }
        int item4MarginTop = 868;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_PLAYBACK_FOURTH_FOUR, 182);

        int item3MarginLeft = 530;
        int item3MarginTop = 590;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_PLAYBACK_FOURTH_THREE, 240);


        int item6MarginLeft = 680;
        int item6MarginTop = 872;
        HelpHintItem item6 = new HelpHintItem(item6MarginLeft, item6MarginTop, R.string.HELP_PLAYBACK_FOURTH_SIX, 168);


        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item5);
        list.add(item4);
        list.add(item3);
        // Item6 is appended last and only when isUsePlaybackPir is true, so the list holds 5 or 6
        // entries. The first five indexes do not depend on the flag.
        if (ProductRegistry.product.isUsePlaybackPir()) {
            list.add(item6);
        }

        return list;
    }


    /**
     * Returns five entries in numbered order. Chinese adjusts only item4, and German adjusts only
     * item5.
     */
    static List<HelpHintItem> getPlaybackSecondHints() {

        int item1MarginLeft = 40;
        int item1MarginTop = 758;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_PLAYBACK_SECOND_ONE, 180);

        int item2MarginLeft = 208;
        int item2MarginTop = 248;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_PLAYBACK_SECOND_TWO, 240);

        int item3MarginLeft = 352;
        int item3MarginTop = 876;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_PLAYBACK_SECOND_THREE, 240);

        int item4MarginLeft = 484;

        // Chinese moves item4 from 484 to 494. Its top of 364 is unchanged.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item4MarginLeft = 494;
        }
        int item4MarginTop = 364;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_PLAYBACK_SECOND_FOUR, 240);

        int item5MarginLeft = 630;
        // German moves item5 from 630 to 600. Its top stays at 768.
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item5MarginLeft = 600; //Special treatment of German language display
        }
        int item5MarginTop = 768;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_PLAYBACK_SECOND_FIVE, 180);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        return list;
    }


    /**
     * Item3 is built from HELP_PLAYBACK_SIXTH_FOUR and item4 from SIXTH_THREE. Because item5 is
     * added before item4, the list shows the resources in the order ONE, TWO, FOUR, FIVE, THREE.
     */
    static List<HelpHintItem> getPlaybackSixthHints() {
        int item1MarginLeft = 40;
        int item1MarginTop = 320;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_PLAYBACK_SIXTH_ONE, 380);
        int item2MarginLeft = 554;
        // Item2's left is Chinese 624, German 524, French 520, default 554. Its top of 464 is
        // shared.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 624;
        }
        if (GERMAN.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 524; //Special treatment of German language display
        }
        if (FRENCH.equals(LanguageUtils.getLanguage())) {
            item2MarginLeft = 520; //Special treatment of French
        }
        int item2MarginTop = 464;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_PLAYBACK_SIXTH_TWO, 280);

        int item3MarginLeft = 230;
        int item3MarginTop = 778;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_PLAYBACK_SIXTH_FOUR, 310);

        int item4MarginLeft = 110;
        int item4MarginTop = 1134;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_PLAYBACK_SIXTH_THREE, 320);

        int item5MarginLeft = 446;
        int item5MarginTop = 1044;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_PLAYBACK_SIXTH_FIVE, 272);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item5);
        list.add(item4);
        return list;
    }

    /**
     * Returns five entries in numbered order. Item1 and item5 share the top of 974 at opposite
     * sides, 36 and 624.
     */
    static List<HelpHintItem> getPlaybackThirdHints() {

        int item1MarginLeft = 36;
        // Chinese moves item1 right by 20, to 56, and item3 by 10, to 334. The other entries are
        // the same for every language.
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item1MarginLeft = 56;
        }
        int item1MarginTop = 974;
        HelpHintItem item1 = new HelpHintItem(item1MarginLeft, item1MarginTop, R.string.HELP_PLAYBACK_THIRD_ONE, 180);

        int item2MarginLeft = 188;
        int item2MarginTop = 734;
        HelpHintItem item2 = new HelpHintItem(item2MarginLeft, item2MarginTop, R.string.HELP_PLAYBACK_THIRD_TWO, 240);

        int item3MarginLeft = 324;
        if (CHINESE.equals(LanguageUtils.getLanguage())) {
            item3MarginLeft = 334;
        }
        int item3MarginTop = 894;
        HelpHintItem item3 = new HelpHintItem(item3MarginLeft, item3MarginTop, R.string.HELP_PLAYBACK_THIRD_THREE, 240);


        int item4MarginLeft = 504;
        int item4MarginTop = 654;
        HelpHintItem item4 = new HelpHintItem(item4MarginLeft, item4MarginTop, R.string.HELP_PLAYBACK_THIRD_FOUR, 240);

        int item5MarginLeft = 624;
        int item5MarginTop = 974;
        HelpHintItem item5 = new HelpHintItem(item5MarginLeft, item5MarginTop, R.string.HELP_PLAYBACK_THIRD_FIVE, 180);

        List<HelpHintItem> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);

        return list;
    }


}
