/*
 * Callbacks a fragment uses to report a back action or its own detachment to its host.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import androidx.fragment.app.Fragment;

public interface OnFragmentInteractionListener {
    void onBack(Fragment fragment);
    void onFragmentDetach(Fragment fragment);
}
