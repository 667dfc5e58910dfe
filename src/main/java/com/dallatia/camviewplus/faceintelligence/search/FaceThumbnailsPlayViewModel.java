package com.dallatia.camviewplus.faceintelligence.search;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * State of the landscape face play screen (activity_facethumbnailsplay_land): the play time shown over the
 * video, the "n/m" indicator of the snapped-picture pager, and whether the tool bar and the pager are shown.
 */
public class FaceThumbnailsPlayViewModel {

    public static class ViewStatus {
        /** Tool bar (top bar and layout_faceplay_tool_land) shown. */
        public final ObservableBoolean obserLandToolBarVisibility = new ObservableBoolean(true);
        /** Snapped-picture pager shown; hidden while there are no pictures to page through. */
        public final ObservableBoolean obserLandViewPagerVisibility = new ObservableBoolean(false);
    }

    public final ViewStatus viewStatus = new ViewStatus();
    /** Current play time of the video. */
    public final ObservableField<String> calendarDate = new ObservableField<>();
    public final ObservableField<String> obserPagerIndicator = new ObservableField<>();
}
