package app.input;

import com.google.android.material.tabs.TabLayout;
import com.zenvatro.zenvatroApp.Reports.ReportDatabaseHadafWeightCalorie;

import app.goals.KeyEventHandler;

/**
 * The goal report's tab listener: choosing a tab (0 sizes, 1 weight) shows that tab's goals on the
 * report screen the handler holds.
 */
public interface KeyEventListener extends TabLayout.OnTabSelectedListener {

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        ReportDatabaseHadafWeightCalorie report = (ReportDatabaseHadafWeightCalorie) ((KeyEventHandler) this).callback;
        report.tabIndex = tab.getPosition();
        report.filterByTab(report.tabIndex);
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
