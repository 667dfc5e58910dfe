package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.playback.intelligence.IntelligenceItemViewModel;
import com.dallatia.camviewplus.playback.intelligence.IntelligenceSubItemViewModel;

import org.junit.Test;

/** AI record type rows: "all" checks every kind, the kinds check "all" back when all are set. */
public class IntelligenceTypeTest {

    @Test
    public void allRowFollowsItsKinds() {
        IntelligenceItemViewModel all = new IntelligenceItemViewModel(131363440, "All");
        IntelligenceSubItemViewModel face = new IntelligenceSubItemViewModel(0x2000, "Face");
        IntelligenceSubItemViewModel pid = new IntelligenceSubItemViewModel(0x200, "PID");
        for (IntelligenceSubItemViewModel item : new IntelligenceSubItemViewModel[]{face, pid}) {
            item.setIntelligence0ItemViewModel(all);
            all.addSubItem(item);
        }
        all.onCheckBoxClick(null);
        assertTrue(face.selected.get() && pid.selected.get());
        face.onCheckBoxClick(null);
        assertFalse(all.selected.get());
        face.onCheckBoxClick(null);
        assertTrue(all.selected.get());
        all.onCheckBoxClick(null);
        assertFalse(face.selected.get() || pid.selected.get());
    }
}
