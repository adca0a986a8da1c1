package com.TelvaNix.FaceFilterSelfieEditor.component;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

public class BottomNavigationViewHelper {

    /**
     * Every item keeps its label and its place, whichever is selected.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

    /**
     * Marks itemId as the selected item without calling the selection listener. The tapped item is
     * marked after the listener returns, so this runs after it.
     */
    public static void updateNavigationBarState(final BottomNavigationView view, final int itemId) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.getMenu().findItem(itemId).setChecked(true);
            }
        });
    }
}
