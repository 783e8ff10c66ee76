package expansion;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Holds the expansion panel of one list row.
 */
public final class ExpansionHolder {
    public final ExpansionLayout panel;

    public ExpansionHolder(ExpansionLayout panel) {
        this.panel = panel;
    }
}
