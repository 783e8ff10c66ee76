/*
 * Runs one of nine jobs chosen by kind on the target, part and data given at construction, casting
 * them to the types that kind needs, so mismatched objects fail with ClassCastException at run
 * time. Kinds 0 to 4 pass on a bundle, an activity result, an intent-sender exception, permission
 * results and a listener call; kind 5 walks a callback list and any other kind sets a bottom sheet
 * state. Kind 6 sums nutrient fields of a food list into a Mavad_madani and posts a screen update.
 * Kind 7 rebuilds report totals when needed, then makes six-item chart series to post.
 */
package reports.task;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.h_2;
import androidx.activity.ScreenUpdateRunnable;
import androidx.activity.m_2;
import androidx.activity.result.f_2;

import app.async.ViewStateHelper;
import chart.ChartEntry;
import app.converter.CallbackListener;
import app.dispatch.ActionDispatcher;
import app.dispatch2.DispatchHandler;
import app.goals.ReportsUpdateTask;
import permission.PermissionCallback;

import com.zenvatro.zenvatroApp.Main.Mavad_madani;
import com.zenvatro.zenvatroApp.Reports.Reports;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.tordevik.TordevikRecord;
import model.DailyRecord;
import model.WaterEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Runnable whose work is chosen by kind.
public final class ReportTask implements Runnable {
    /**
     * Chooses the branch run takes: 0 to 7 each have a case and any other value falls to the
     * default branch. It is public and not final, so a caller can change it after construction,
     * and run reads whatever value it holds at the moment it runs.
     */
    public int kind;
    /**
     * The object the job acts on, cast in run according to kind: a Reports for kind 7, a
     * Mavad_madani for kind 6, an Activity that also implements PermissionCallback for kind 3, a
     * BottomSheetBehavior for the default. The list constructor stores its Throwable here and the
     * single-callback constructor stores null.
     */
    public final Object target;
    /**
     * An int whose meaning depends on kind: the lookup index into registry.a for kind 1, the
     * request code handed back for kind 3, the onCallback argument for kind 4, the switch between
     * calling a() or not for kind 5, the second query argument for kind 6, the chart part for kind
     * 7 and the sheet state for the default.
     */
    public final int part;
    /**
     * The payload, cast by kind: a Bundle, DispatchHandler, SendIntentException, String[] of
     * permissions, ActionDispatcher, List of callbacks, String query argument, or for kind 7 a
     * List of item names. A record name that matches none of them makes accumulateStats read
     * names.get(35), so that list needs at least 36 entries.
     */
    public final Object data;

    /**
     * Delegates to the three-argument list constructor with a null Throwable, so the result is a
     * kind 5 task whose data is a new ArrayList copied from list; a null list throws
     * NullPointerException there with its message.
     */
    public ReportTask(int part, ArrayList list) {
        this(list, part, null);
    }

    /**
     * Kind 3 task: run checks each named permission against the target's own package and reports
     * the results with requestCode as part. The byte local only holds the constant before it is
     * widened into the int field.
     */
    public ReportTask(m_2 activity, String[] permissions, int requestCode) {
        byte kind = 3;
        this.kind = kind;
        this.target = activity;
        this.data = permissions;
        this.part = requestCode;
    }

    /**
     * Generic constructor storing selector as kind. It differs from the other four-argument
     * constructor only in parameter order: a call whose second argument is an int and third a
     * reference resolves to that one without boxing, while (Object, Object, int, int) calls land
     * here.
     */
    public ReportTask(Object target, Object data, int part, int selector) {
        this.kind = selector;
        this.target = target;
        this.data = data;
        this.part = part;
    }

    /**
     * Kind 5 task for a single callback. The null check runs before any field is set, so a null
     * callback fails with the given message; otherwise data becomes a one-element mutable
     * ArrayList, which run iterates the same way as a list from the List constructor.
     */
    public ReportTask(androidx.emoji2.text.j_2 callback, int part) {
        byte kind = 5;
        this.kind = kind;
        androidx.emoji2.text.j_2[] callbacks = new androidx.emoji2.text.j_2[1];
        if (callback == null) {
            throw new NullPointerException("initCallback cannot be null");
        } else {
            callbacks[0] = callback;
            this.data = new ArrayList(Arrays.asList(callbacks));
            this.part = part;
            this.target = null;
        }
    }

    /**
     * Kind 5 task for several callbacks. The list is copied into a new ArrayList, so adding to or
     * removing from the caller's list afterwards does not change what run iterates; the callback
     * objects themselves are shared. The Throwable is kept in target.
     */
    public ReportTask(List callbacks, int part, Throwable error) {
        byte kind = 5;
        this.kind = kind;
        if (callbacks == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        } else {
            this.data = new ArrayList(callbacks);
            this.part = part;
            this.target = error;
        }
    }

    /**
     * Second generic constructor, filling the same four fields with part placed before data in the
     * parameter list; no cast or check is made on target or data here, so a wrong type only shows
     * up when run casts it.
     */
    public ReportTask(Object target, int part, Object data, int selector) {
        this.kind = selector;
        this.target = target;
        this.part = part;
        this.data = data;
    }

    /**
     * Does kind 7's work. target must be a Reports and data the List of item names; part picks
     * which six items are charted. When reports.loadState is 0 it runs up to three passes, food
     * records, water entries and tordevik records, adding each record into the fields of the first
     * name it contains; then, on every call, it turns the chosen part's six items into thirteen
     * series plus six labels and posts them through reports.uiHandler.
     */
    private void accumulateStats() {
        Reports reports = (Reports) this.target;
        // loadState 0 triggers a full recompute, and the end of this block sets it to 1, so a
        // later call while it is still 1 skips all three queries and charts the totals already
        // held in reports, for example when only part differs.
        if (reports.loadState == 0) {
            // The passes below only add onto reports' total and count fields, with += or the
            // ViewStateHelper add helpers, so their results depend on resetTotals running first;
            // without it a second recompute would build on the first one's numbers.
            Reports.resetTotals(reports);
            // Cleared here, inside the recompute path, so it is only reset when the totals are
            // actually being rebuilt.
            reports.refreshPending = false;
            // The old list object is emptied before the field is pointed at the new query result
            // for counterG1, so anything else still holding the old list sees it empty.
            reports.itemListM0.clear();
            reports.itemListM0 = reports.listAdapterN0.queryFoodByUser(reports.counterG1);
            // positiveRun and negativeRun count how many records of the current same-name run have
            // been counted on each side; skipPositive and skipNegative, once set to 1, stop
            // further counts, not sums, for that run. All four restart at 0 whenever the name
            // changes.
            int positiveRun = 0;
            int negativeRun = 0;
            int skipPositive = 0;
            int skipNegative = 0;

            // Records are walked in list order, and the duplicate check compares only neighbours,
            // so two records with the same name separated by a different name are both counted.
            for (int i = 0; i < reports.itemListM0.size(); i++) {
                // Consecutive records with the same name are counted only once per sign.
                sameName:
                {
                    // For i = 0 there is no neighbour, so control falls through to the reset.
                    // Trace A(+3), A(+2), A(-1), B(+4): A(+3) resets and counts, positiveRun 1;
                    // A(+2) sets skipPositive and breaks, so only sums change; A(-1) finds
                    // negativeRun 0, breaks without a flag and is counted, negativeRun 1; B resets
                    // and counts.
                    if (i > 0) {
                        // amount is read once for the two sign tests; a zero amount passes neither
                        // test, so a zero record after a same-name one leaves the flags and run
                        // counters as they were.
                        float amount = ((DailyRecord) reports.itemListM0.get(i)).getAmount();
                        if (((DailyRecord) reports.itemListM0.get(i)).getName()
                                .equals(((DailyRecord) reports.itemListM0.get(i - 1)).getName())) {
                            // Breaking out of sameName here skips the reset below, which is what
                            // keeps the flags and run counters alive across the rest of the run.
                            if (amount > 0.0F && positiveRun > 0) {
                                skipPositive = 1;
                                break sameName;
                            }
                            // Only reached for same-name records whose amount is not above 0, or
                            // whose positive run has not counted yet; once set, skipNegative stays
                            // set until the name changes.
                            if (amount < 0.0F && negativeRun > 0) {
                                skipNegative = 1;
                            }
                            // Also reached for zero amounts and for a first counted record on
                            // either side; the break still skips the reset, so the run continues.
                            break sameName;
                        }
                    }
                    // Reached for the first record and on every change of name: the new run starts
                    // with nothing counted and nothing skipped.
                    positiveRun = 0;
                    negativeRun = 0;
                    skipPositive = 0;
                    skipNegative = 0;
                }

                // The name is matched by substring against the names in data in index order, and
                // the first hit wins: a name containing both names.get(2) and names.get(7) goes
                // only to item 2. A name containing none is not summed, though it has already
                // reset or kept the run state above.
                String name = ((DailyRecord) reports.itemListM0.get(i)).getName();
                // data is cast again on each pass; the field is final, so every pass sees the same
                // list object.
                List names = (List) this.data;
                // Item 0 uses chartValue1 to chartValue8; item k uses chartValue(12k+1) to
                // chartValue(12k+8), in the order positive C total, other C total, Z, F, Y, X, B,
                // A, with 12k+9 kept for water. For k = 3 that is chartValue37 to chartValue44,
                // and chartValue45 for water.
                if (name.contains((CharSequence) names.get(0))) {
                    // Only an amount strictly above 0 counts as positive; zero and negative
                    // amounts go to the else branch, so a zero record is added into chartValue2
                    // and, unless skipped, counted in negativeCount0.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        // Sums run even for skipped neighbours, so chartValue1 holds every
                        // positive record for item 0 while positiveCount0 counts runs: A(+3) then
                        // A(+2) both go through addCValue but the count rises by 1.
                        reports.chartValue1 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue1);
                        if (skipPositive == 0) {
                            reports.positiveCount0++;
                            // markItem follows the count: it is called once per counted positive
                            // run with the item index, and never for records on the other side.
                            Reports.markItem(reports, 0);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue2 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue2);
                        if (skipNegative == 0) {
                            reports.negativeCount0++;
                            negativeRun++;
                        }
                    }

                    // These six totals are added for every matching record, whatever the sign of
                    // its amount and whether or not it was counted, so they are plain sums over
                    // all of item 0's records.
                    reports.chartValue3 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue3);
                    reports.chartValue4 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue4);
                    reports.chartValue5 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue5);
                    reports.chartValue6 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue6);
                    reports.chartValue7 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue7);
                    reports.chartValue8 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue8);
                } else if (name.contains((CharSequence) names.get(1))) {
                    // Item 1, reached only when the name lacks names.get(0): a positive amount
                    // adds to chartValue13 and, unless skipped, counts in positiveCount1 with
                    // markItem(reports, 1); any other amount goes to chartValue14 and
                    // negativeCount1. Its Z to A totals are chartValue15 to chartValue20, and part
                    // 0 charts it at position 1.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue13 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue13);
                        if (skipPositive == 0) {
                            reports.positiveCount1++;
                            Reports.markItem(reports, 1);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue14 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue14);
                        if (skipNegative == 0) {
                            reports.negativeCount1++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue15 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue15);
                    reports.chartValue16 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue16);
                    reports.chartValue17 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue17);
                    reports.chartValue18 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue18);
                    reports.chartValue19 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue19);
                    reports.chartValue20 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue20);
                } else if (name.contains((CharSequence) names.get(2))) {
                    // Item 2, reached only when names 0 and 1 both fail: positive amounts feed
                    // chartValue25 and positiveCount2, others chartValue26 and negativeCount2,
                    // with markItem(reports, 2) on each counted positive run. Z to A land in
                    // chartValue27 to chartValue32; part 0 shows it at position 2.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue25 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue25);
                        if (skipPositive == 0) {
                            reports.positiveCount2++;
                            Reports.markItem(reports, 2);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue26 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue26);
                        if (skipNegative == 0) {
                            reports.negativeCount2++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue27 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue27);
                    reports.chartValue28 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue28);
                    reports.chartValue29 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue29);
                    reports.chartValue30 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue30);
                    reports.chartValue31 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue31);
                    reports.chartValue32 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue32);
                } else if (name.contains((CharSequence) names.get(3))) {
                    // Item 3, after names 0 to 2 fail: base 12*3+1 = 37, so chartValue37 and
                    // chartValue38 take the two C sides, positiveCount3 and negativeCount3 the run
                    // counts, and chartValue39 to chartValue44 the Z to A totals. Part 0, position
                    // 3.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue37 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue37);
                        if (skipPositive == 0) {
                            reports.positiveCount3++;
                            Reports.markItem(reports, 3);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue38 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue38);
                        if (skipNegative == 0) {
                            reports.negativeCount3++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue39 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue39);
                    reports.chartValue40 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue40);
                    reports.chartValue41 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue41);
                    reports.chartValue42 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue42);
                    reports.chartValue43 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue43);
                    reports.chartValue44 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue44);
                } else if (name.contains((CharSequence) names.get(4))) {
                    // Item 4, after names 0 to 3 fail: chartValue49 for positive amounts,
                    // chartValue50 for zero or negative ones, counts in positiveCount4 and
                    // negativeCount4 subject to the same-name skip flags, and chartValue51 to
                    // chartValue56 for Z to A. Part 0, position 4.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue49 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue49);
                        if (skipPositive == 0) {
                            reports.positiveCount4++;
                            Reports.markItem(reports, 4);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue50 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue50);
                        if (skipNegative == 0) {
                            reports.negativeCount4++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue51 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue51);
                    reports.chartValue52 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue52);
                    reports.chartValue53 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue53);
                    reports.chartValue54 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue54);
                    reports.chartValue55 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue55);
                    reports.chartValue56 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue56);
                } else if (name.contains((CharSequence) names.get(5))) {
                    // Item 5, the last item of part 0 at position 5: chartValue61 and chartValue62
                    // hold the C sides, positiveCount5 and negativeCount5 the counted runs,
                    // markItem(reports, 5) marks each counted positive run, and chartValue63 to
                    // chartValue68 the Z to A totals.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue61 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue61);
                        if (skipPositive == 0) {
                            reports.positiveCount5++;
                            Reports.markItem(reports, 5);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue62 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue62);
                        if (skipNegative == 0) {
                            reports.negativeCount5++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue63 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue63);
                    reports.chartValue64 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue64);
                    reports.chartValue65 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue65);
                    reports.chartValue66 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue66);
                    reports.chartValue67 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue67);
                    reports.chartValue68 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue68);
                } else if (name.contains((CharSequence) names.get(6))) {
                    // Item 6 opens part 1 at position 0: base 12*6+1 = 73, so chartValue73 and
                    // chartValue74 take the two C sides, positiveCount6 and negativeCount6 the
                    // counts, and chartValue75 to chartValue80 the Z to A totals. It is reached
                    // only when names 0 to 5 all fail.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue73 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue73);
                        if (skipPositive == 0) {
                            reports.positiveCount6++;
                            Reports.markItem(reports, 6);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue74 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue74);
                        if (skipNegative == 0) {
                            reports.negativeCount6++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue75 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue75);
                    reports.chartValue76 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue76);
                    reports.chartValue77 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue77);
                    reports.chartValue78 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue78);
                    reports.chartValue79 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue79);
                    reports.chartValue80 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue80);
                } else if (name.contains((CharSequence) names.get(7))) {
                    // Item 7, reached when names 0 to 6 fail: positive amounts to chartValue85 and
                    // positiveCount7 with markItem(reports, 7), others to chartValue86 and
                    // negativeCount7; Z to A in chartValue87 to chartValue92. Part 1, position 1.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue85 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue85);
                        if (skipPositive == 0) {
                            reports.positiveCount7++;
                            Reports.markItem(reports, 7);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue86 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue86);
                        if (skipNegative == 0) {
                            reports.negativeCount7++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue87 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue87);
                    reports.chartValue88 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue88);
                    reports.chartValue89 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue89);
                    reports.chartValue90 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue90);
                    reports.chartValue91 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue91);
                    reports.chartValue92 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue92);
                } else if (name.contains((CharSequence) names.get(8))) {
                    // Item 8, after names 0 to 7 fail: chartValue97 and chartValue98 for the two
                    // sides, positiveCount8 and negativeCount8 for counted runs, chartValue99 to
                    // chartValue104 for Z to A. Part 1 charts it at position 2.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue97 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue97);
                        if (skipPositive == 0) {
                            reports.positiveCount8++;
                            Reports.markItem(reports, 8);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue98 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue98);
                        if (skipNegative == 0) {
                            reports.negativeCount8++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue99 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue99);
                    reports.chartValue100 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue100);
                    reports.chartValue101 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue101);
                    reports.chartValue102 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue102);
                    reports.chartValue103 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue103);
                    reports.chartValue104 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue104);
                } else if (name.contains((CharSequence) names.get(9))) {
                    // Item 9, after names 0 to 8 fail: base 12*9+1 = 109, so chartValue109 and
                    // chartValue110 take the C sides and chartValue111 to chartValue116 the Z to A
                    // totals; counts go to positiveCount9 and negativeCount9. Part 1, position 3.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue109 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue109);
                        if (skipPositive == 0) {
                            reports.positiveCount9++;
                            Reports.markItem(reports, 9);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue110 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue110);
                        if (skipNegative == 0) {
                            reports.negativeCount9++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue111 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue111);
                    reports.chartValue112 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue112);
                    reports.chartValue113 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue113);
                    reports.chartValue114 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue114);
                    reports.chartValue115 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue115);
                    reports.chartValue116 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue116);
                } else if (name.contains((CharSequence) names.get(10))) {
                    // Item 10, after names 0 to 9 fail: positive amounts to chartValue121 and
                    // positiveCount10, zero or negative ones to chartValue122 and negativeCount10,
                    // Z to A to chartValue123 to chartValue128. Part 1, position 4.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue121 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue121);
                        if (skipPositive == 0) {
                            reports.positiveCount10++;
                            Reports.markItem(reports, 10);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue122 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue122);
                        if (skipNegative == 0) {
                            reports.negativeCount10++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue123 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue123);
                    reports.chartValue124 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue124);
                    reports.chartValue125 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue125);
                    reports.chartValue126 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue126);
                    reports.chartValue127 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue127);
                    reports.chartValue128 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue128);
                } else if (name.contains((CharSequence) names.get(11))) {
                    // Item 11, last of part 1 at position 5: chartValue133 and chartValue134 take
                    // the C sides and positiveCount11 and negativeCount11 the counts. Its Y total
                    // goes into sum137 rather than a chartValue137 field; Z, F, X, B and A use
                    // chartValue135, 136, 138, 139 and 140.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue133 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue133);
                        if (skipPositive == 0) {
                            reports.positiveCount11++;
                            Reports.markItem(reports, 11);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue134 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue134);
                        if (skipNegative == 0) {
                            reports.negativeCount11++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue135 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue135);
                    reports.chartValue136 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue136);
                    reports.sum137 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.sum137);
                    reports.chartValue138 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue138);
                    reports.chartValue139 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue139);
                    reports.chartValue140 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue140);
                } else if (name.contains((CharSequence) names.get(12))) {
                    // Item 12 opens part 2 at position 0: base 12*12+1 = 145, so chartValue145 and
                    // chartValue146 take the two sides, chartValue147 to chartValue152 the Z to A
                    // totals, and positiveCount12 and negativeCount12 the counted runs. Reached
                    // only when names 0 to 11 fail.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue145 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue145);
                        if (skipPositive == 0) {
                            reports.positiveCount12++;
                            Reports.markItem(reports, 12);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue146 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue146);
                        if (skipNegative == 0) {
                            reports.negativeCount12++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue147 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue147);
                    reports.chartValue148 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue148);
                    reports.chartValue149 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue149);
                    reports.chartValue150 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue150);
                    reports.chartValue151 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue151);
                    reports.chartValue152 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue152);
                } else if (name.contains((CharSequence) names.get(13))) {
                    // Item 13, after names 0 to 12 fail: positive amounts to chartValue157 with
                    // positiveCount13 and markItem(reports, 13), others to chartValue158 and
                    // negativeCount13; Z to A in chartValue159 to chartValue164. Part 2, position
                    // 1.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue157 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue157);
                        if (skipPositive == 0) {
                            reports.positiveCount13++;
                            Reports.markItem(reports, 13);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue158 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue158);
                        if (skipNegative == 0) {
                            reports.negativeCount13++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue159 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue159);
                    reports.chartValue160 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue160);
                    reports.chartValue161 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue161);
                    reports.chartValue162 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue162);
                    reports.chartValue163 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue163);
                    reports.chartValue164 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue164);
                } else if (name.contains((CharSequence) names.get(14))) {
                    // Item 14, after names 0 to 13 fail: chartValue169 and chartValue170 for the
                    // two C sides, positiveCount14 and negativeCount14 for counted runs,
                    // chartValue171 to chartValue176 for Z to A. Part 2, position 2.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue169 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue169);
                        if (skipPositive == 0) {
                            reports.positiveCount14++;
                            Reports.markItem(reports, 14);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue170 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue170);
                        if (skipNegative == 0) {
                            reports.negativeCount14++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue171 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue171);
                    reports.chartValue172 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue172);
                    reports.chartValue173 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue173);
                    reports.chartValue174 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue174);
                    reports.chartValue175 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue175);
                    reports.chartValue176 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue176);
                } else if (name.contains((CharSequence) names.get(15))) {
                    // Item 15, after names 0 to 14 fail: base 12*15+1 = 181, so positive amounts
                    // go to chartValue181, others to chartValue182, and Z to A to chartValue183 to
                    // chartValue188; counts in positiveCount15 and negativeCount15. Part 2,
                    // position 3.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue181 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue181);
                        if (skipPositive == 0) {
                            reports.positiveCount15++;
                            Reports.markItem(reports, 15);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue182 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue182);
                        if (skipNegative == 0) {
                            reports.negativeCount15++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue183 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue183);
                    reports.chartValue184 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue184);
                    reports.chartValue185 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue185);
                    reports.chartValue186 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue186);
                    reports.chartValue187 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue187);
                    reports.chartValue188 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue188);
                } else if (name.contains((CharSequence) names.get(16))) {
                    // Item 16, after names 0 to 15 fail: chartValue193 and chartValue194 hold the
                    // C sides, positiveCount16 and negativeCount16 the runs counted past the skip
                    // flags, chartValue195 to chartValue200 the Z to A totals. Part 2, position 4.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue193 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue193);
                        if (skipPositive == 0) {
                            reports.positiveCount16++;
                            Reports.markItem(reports, 16);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue194 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue194);
                        if (skipNegative == 0) {
                            reports.negativeCount16++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue195 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue195);
                    reports.chartValue196 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue196);
                    reports.chartValue197 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue197);
                    reports.chartValue198 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue198);
                    reports.chartValue199 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue199);
                    reports.chartValue200 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue200);
                } else if (name.contains((CharSequence) names.get(17))) {
                    // Item 17, last of part 2 at position 5: positive amounts to chartValue205 and
                    // positiveCount17 with markItem(reports, 17), zero or negative ones to
                    // chartValue206 and negativeCount17, Z to A to chartValue207 to chartValue212.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue205 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue205);
                        if (skipPositive == 0) {
                            reports.positiveCount17++;
                            Reports.markItem(reports, 17);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue206 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue206);
                        if (skipNegative == 0) {
                            reports.negativeCount17++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue207 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue207);
                    reports.chartValue208 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue208);
                    reports.chartValue209 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue209);
                    reports.chartValue210 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue210);
                    reports.chartValue211 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue211);
                    reports.chartValue212 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue212);
                } else if (name.contains((CharSequence) names.get(18))) {
                    // Item 18 opens part 3 at position 0: base 12*18+1 = 217, so chartValue217 and
                    // chartValue218 take the C sides and chartValue219 to chartValue224 the Z to A
                    // totals; counts go to positiveCount18 and negativeCount18. Reached only when
                    // names 0 to 17 fail.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue217 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue217);
                        if (skipPositive == 0) {
                            reports.positiveCount18++;
                            Reports.markItem(reports, 18);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue218 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue218);
                        if (skipNegative == 0) {
                            reports.negativeCount18++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue219 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue219);
                    reports.chartValue220 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue220);
                    reports.chartValue221 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue221);
                    reports.chartValue222 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue222);
                    reports.chartValue223 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue223);
                    reports.chartValue224 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue224);
                } else if (name.contains((CharSequence) names.get(19))) {
                    // Item 19, after names 0 to 18 fail: chartValue229 for positive amounts,
                    // chartValue230 for the rest, positiveCount19 and negativeCount19 for counted
                    // runs, chartValue231 to chartValue236 for Z to A. Part 3, position 1.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue229 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue229);
                        if (skipPositive == 0) {
                            reports.positiveCount19++;
                            Reports.markItem(reports, 19);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue230 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue230);
                        if (skipNegative == 0) {
                            reports.negativeCount19++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue231 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue231);
                    reports.chartValue232 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue232);
                    reports.chartValue233 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue233);
                    reports.chartValue234 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue234);
                    reports.chartValue235 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue235);
                    reports.chartValue236 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue236);
                } else if (name.contains((CharSequence) names.get(20))) {
                    // Item 20, after names 0 to 19 fail: positive amounts feed chartValue241 and
                    // positiveCount20 with markItem(reports, 20), others chartValue242 and
                    // negativeCount20; Z to A land in chartValue243 to chartValue248. Part 3,
                    // position 2.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue241 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue241);
                        if (skipPositive == 0) {
                            reports.positiveCount20++;
                            Reports.markItem(reports, 20);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue242 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue242);
                        if (skipNegative == 0) {
                            reports.negativeCount20++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue243 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue243);
                    reports.chartValue244 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue244);
                    reports.chartValue245 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue245);
                    reports.chartValue246 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue246);
                    reports.chartValue247 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue247);
                    reports.chartValue248 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue248);
                } else if (name.contains((CharSequence) names.get(21))) {
                    // Item 21, after names 0 to 20 fail: base 12*21+1 = 253, so chartValue253 and
                    // chartValue254 take the two sides, chartValue255 to chartValue260 the Z to A
                    // totals, positiveCount21 and negativeCount21 the counts. Part 3, position 3.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue253 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue253);
                        if (skipPositive == 0) {
                            reports.positiveCount21++;
                            Reports.markItem(reports, 21);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue254 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue254);
                        if (skipNegative == 0) {
                            reports.negativeCount21++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue255 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue255);
                    reports.chartValue256 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue256);
                    reports.chartValue257 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue257);
                    reports.chartValue258 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue258);
                    reports.chartValue259 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue259);
                    reports.chartValue260 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue260);
                } else if (name.contains((CharSequence) names.get(22))) {
                    // Item 22, after names 0 to 21 fail: chartValue265 and chartValue266 for the C
                    // sides, positiveCount22 and negativeCount22 for counted runs, chartValue267
                    // to chartValue272 for Z to A. Part 3, position 4.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue265 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue265);
                        if (skipPositive == 0) {
                            reports.positiveCount22++;
                            Reports.markItem(reports, 22);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue266 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue266);
                        if (skipNegative == 0) {
                            reports.negativeCount22++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue267 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue267);
                    reports.chartValue268 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue268);
                    reports.chartValue269 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue269);
                    reports.chartValue270 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue270);
                    reports.chartValue271 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue271);
                    reports.chartValue272 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue272);
                } else if (name.contains((CharSequence) names.get(23))) {
                    // Item 23, last of part 3 at position 5: positive amounts to chartValue277 and
                    // positiveCount23, zero or negative ones to chartValue278 and negativeCount23,
                    // and Z to A to chartValue279 to chartValue284.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue277 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue277);
                        if (skipPositive == 0) {
                            reports.positiveCount23++;
                            Reports.markItem(reports, 23);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue278 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue278);
                        if (skipNegative == 0) {
                            reports.negativeCount23++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue279 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue279);
                    reports.chartValue280 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue280);
                    reports.chartValue281 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue281);
                    reports.chartValue282 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue282);
                    reports.chartValue283 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue283);
                    reports.chartValue284 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue284);
                } else if (name.contains((CharSequence) names.get(24))) {
                    // Item 24 opens part 4 at position 0: base 12*24+1 = 289, so chartValue289 and
                    // chartValue290 take the C sides and chartValue291 to chartValue296 the Z to A
                    // totals; counts go to positiveCount24 and negativeCount24. Reached only when
                    // names 0 to 23 fail.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue289 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue289);
                        if (skipPositive == 0) {
                            reports.positiveCount24++;
                            Reports.markItem(reports, 24);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue290 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue290);
                        if (skipNegative == 0) {
                            reports.negativeCount24++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue291 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue291);
                    reports.chartValue292 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue292);
                    reports.chartValue293 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue293);
                    reports.chartValue294 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue294);
                    reports.chartValue295 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue295);
                    reports.chartValue296 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue296);
                } else if (name.contains((CharSequence) names.get(25))) {
                    // Item 25, after names 0 to 24 fail: positive amounts to chartValue301 with
                    // positiveCount25 and markItem(reports, 25), others to chartValue302 and
                    // negativeCount25; Z to A in chartValue303 to chartValue308. Part 4, position
                    // 1.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue301 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue301);
                        if (skipPositive == 0) {
                            reports.positiveCount25++;
                            Reports.markItem(reports, 25);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue302 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue302);
                        if (skipNegative == 0) {
                            reports.negativeCount25++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue303 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue303);
                    reports.chartValue304 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue304);
                    reports.chartValue305 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue305);
                    reports.chartValue306 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue306);
                    reports.chartValue307 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue307);
                    reports.chartValue308 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue308);
                } else if (name.contains((CharSequence) names.get(26))) {
                    // Item 26, after names 0 to 25 fail: chartValue313 and chartValue314 for the
                    // two sides, positiveCount26 and negativeCount26 for counted runs,
                    // chartValue315 to chartValue320 for Z to A. Part 4, position 2.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue313 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue313);
                        if (skipPositive == 0) {
                            reports.positiveCount26++;
                            Reports.markItem(reports, 26);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue314 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue314);
                        if (skipNegative == 0) {
                            reports.negativeCount26++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue315 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue315);
                    reports.chartValue316 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue316);
                    reports.chartValue317 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue317);
                    reports.chartValue318 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue318);
                    reports.chartValue319 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue319);
                    reports.chartValue320 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue320);
                } else if (name.contains((CharSequence) names.get(27))) {
                    // Item 27, after names 0 to 26 fail: base 12*27+1 = 325, so positive amounts
                    // go to chartValue325, others to chartValue326, and Z to A to chartValue327 to
                    // chartValue332; counts in positiveCount27 and negativeCount27. Part 4,
                    // position 3.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue325 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue325);
                        if (skipPositive == 0) {
                            reports.positiveCount27++;
                            Reports.markItem(reports, 27);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue326 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue326);
                        if (skipNegative == 0) {
                            reports.negativeCount27++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue327 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue327);
                    reports.chartValue328 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue328);
                    reports.chartValue329 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue329);
                    reports.chartValue330 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue330);
                    reports.chartValue331 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue331);
                    reports.chartValue332 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue332);
                } else if (name.contains((CharSequence) names.get(28))) {
                    // Item 28, after names 0 to 27 fail: chartValue337 and chartValue338 hold the
                    // C sides, positiveCount28 and negativeCount28 the counted runs, chartValue339
                    // to chartValue344 the Z to A totals. Part 4, position 4.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue337 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue337);
                        if (skipPositive == 0) {
                            reports.positiveCount28++;
                            Reports.markItem(reports, 28);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue338 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue338);
                        if (skipNegative == 0) {
                            reports.negativeCount28++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue339 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue339);
                    reports.chartValue340 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue340);
                    reports.chartValue341 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue341);
                    reports.chartValue342 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue342);
                    reports.chartValue343 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue343);
                    reports.chartValue344 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue344);
                } else if (name.contains((CharSequence) names.get(29))) {
                    // Item 29, last of part 4 at position 5: positive amounts feed chartValue349
                    // and positiveCount29 with markItem(reports, 29), others chartValue350 and
                    // negativeCount29; Z to A land in chartValue351 to chartValue356.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue349 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue349);
                        if (skipPositive == 0) {
                            reports.positiveCount29++;
                            Reports.markItem(reports, 29);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue350 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue350);
                        if (skipNegative == 0) {
                            reports.negativeCount29++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue351 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue351);
                    reports.chartValue352 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue352);
                    reports.chartValue353 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue353);
                    reports.chartValue354 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue354);
                    reports.chartValue355 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue355);
                    reports.chartValue356 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue356);
                } else if (name.contains((CharSequence) names.get(30))) {
                    // Item 30 opens part 5 at position 0: base 12*30+1 = 361, so chartValue361 and
                    // chartValue362 take the C sides and chartValue363 to chartValue368 the Z to A
                    // totals; counts go to positiveCount30 and negativeCount30. Reached only when
                    // names 0 to 29 fail.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue361 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue361);
                        if (skipPositive == 0) {
                            reports.positiveCount30++;
                            Reports.markItem(reports, 30);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue362 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue362);
                        if (skipNegative == 0) {
                            reports.negativeCount30++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue363 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue363);
                    reports.chartValue364 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue364);
                    reports.chartValue365 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue365);
                    reports.chartValue366 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue366);
                    reports.chartValue367 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue367);
                    reports.chartValue368 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue368);
                } else if (name.contains((CharSequence) names.get(31))) {
                    // Item 31, after names 0 to 30 fail: chartValue373 for positive amounts,
                    // chartValue374 for the rest, positiveCount31 and negativeCount31 for counted
                    // runs, chartValue375 to chartValue380 for Z to A. Part 5, position 1.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue373 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue373);
                        if (skipPositive == 0) {
                            reports.positiveCount31++;
                            Reports.markItem(reports, 31);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue374 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue374);
                        if (skipNegative == 0) {
                            reports.negativeCount31++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue375 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue375);
                    reports.chartValue376 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue376);
                    reports.chartValue377 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue377);
                    reports.chartValue378 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue378);
                    reports.chartValue379 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue379);
                    reports.chartValue380 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue380);
                } else if (name.contains((CharSequence) names.get(32))) {
                    // Item 32, after names 0 to 31 fail: positive amounts to chartValue385 with
                    // positiveCount32 and markItem(reports, 32), others to chartValue386 and
                    // negativeCount32; Z to A in chartValue387 to chartValue392. Part 5, position
                    // 2.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue385 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue385);
                        if (skipPositive == 0) {
                            reports.positiveCount32++;
                            Reports.markItem(reports, 32);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue386 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue386);
                        if (skipNegative == 0) {
                            reports.negativeCount32++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue387 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue387);
                    reports.chartValue388 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue388);
                    reports.chartValue389 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue389);
                    reports.chartValue390 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue390);
                    reports.chartValue391 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue391);
                    reports.chartValue392 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue392);
                } else if (name.contains((CharSequence) names.get(33))) {
                    // Item 33, after names 0 to 32 fail: base 12*33+1 = 397, so chartValue397 and
                    // chartValue398 take the two sides, chartValue399 to chartValue404 the Z to A
                    // totals, positiveCount33 and negativeCount33 the counts. Part 5, position 3.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue397 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue397);
                        if (skipPositive == 0) {
                            reports.positiveCount33++;
                            Reports.markItem(reports, 33);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue398 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue398);
                        if (skipNegative == 0) {
                            reports.negativeCount33++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue399 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue399);
                    reports.chartValue400 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue400);
                    reports.chartValue401 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue401);
                    reports.chartValue402 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue402);
                    reports.chartValue403 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue403);
                    reports.chartValue404 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue404);
                } else if (name.contains((CharSequence) names.get(34))) {
                    // Item 34, after names 0 to 33 fail: chartValue409 and chartValue410 for the C
                    // sides, positiveCount34 and negativeCount34 for counted runs, chartValue411
                    // to chartValue416 for Z to A. Part 5, position 4.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue409 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue409);
                        if (skipPositive == 0) {
                            reports.positiveCount34++;
                            Reports.markItem(reports, 34);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue410 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue410);
                        if (skipNegative == 0) {
                            reports.negativeCount34++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue411 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue411);
                    reports.chartValue412 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue412);
                    reports.chartValue413 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue413);
                    reports.chartValue414 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue414);
                    reports.chartValue415 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue415);
                    reports.chartValue416 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue416);
                } else if (name.contains((CharSequence) names.get(35))) {
                    // Item 35, the last name tested and the last of part 5 at position 5: positive
                    // amounts to chartValue421 and positiveCount35, others to chartValue422 and
                    // negativeCount35, Z to A to chartValue423 to chartValue428. A name that fails
                    // here too leaves every total unchanged.
                    if (((DailyRecord) reports.itemListM0.get(i)).getAmount() > 0.0F) {
                        reports.chartValue421 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue421);
                        if (skipPositive == 0) {
                            reports.positiveCount35++;
                            Reports.markItem(reports, 35);
                            positiveRun++;
                        }
                    } else {
                        reports.chartValue422 = ViewStateHelper.addCValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue422);
                        if (skipNegative == 0) {
                            reports.negativeCount35++;
                            negativeRun++;
                        }
                    }

                    reports.chartValue423 = ViewStateHelper.addZValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue423);
                    reports.chartValue424 = ViewStateHelper.addFValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue424);
                    reports.chartValue425 = ViewStateHelper.addYValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue425);
                    reports.chartValue426 = ViewStateHelper.addXValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue426);
                    reports.chartValue427 = ViewStateHelper.addBValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue427);
                    reports.chartValue428 = ViewStateHelper.addAValue((DailyRecord) reports.itemListM0.get(i), reports.chartValue428);
                }
            }

            // The food list is emptied once its pass is done, and the water list is emptied before
            // its field is replaced, in the same way as the food list above.
            reports.itemListM0.clear();
            reports.itemListO0.clear();
            reports.itemListO0 = reports.listAdapterP0.queryWaterByUser(reports.counterG1);

            // Water entries have no same-name check: every matching entry's amount is added and
            // every entry above 0 is counted, so two entries of 250 for item 0 make chartValue9
            // grow by 500 and entryCount0 by 2.
            for (int i = 0; i < reports.itemListO0.size(); i++) {
                String name = ((WaterEntry) reports.itemListO0.get(i)).getName();
                List names = (List) this.data;
                if (name.contains((CharSequence) names.get(0))) {
                    // getAmount is cast to float before adding; zero and negative amounts are
                    // still added to chartValue9 but are not counted in entryCount0. Item k's
                    // water total is always chartValue(12k+9), the slot after its eight food
                    // totals.
                    reports.chartValue9 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount0++;
                    }
                } else if (name.contains((CharSequence) names.get(1))) {
                    // Item 1's water: every matching entry adds to chartValue21 and any above 0
                    // counts in entryCount1; part 0 charts it at position 1.
                    reports.chartValue21 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount1++;
                    }
                } else if (name.contains((CharSequence) names.get(2))) {
                    // Item 2's water goes to chartValue33 (12*2+9), counted in entryCount2 when
                    // above 0; part 0, position 2.
                    reports.chartValue33 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount2++;
                    }
                } else if (name.contains((CharSequence) names.get(3))) {
                    // Item 3's water: chartValue45 takes every matching amount, entryCount3 only
                    // the ones above 0; part 0, position 3.
                    reports.chartValue45 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount3++;
                    }
                } else if (name.contains((CharSequence) names.get(4))) {
                    // Item 4's water total is chartValue57 with its count in entryCount4; part 0
                    // charts it at position 4.
                    reports.chartValue57 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount4++;
                    }
                } else if (name.contains((CharSequence) names.get(5))) {
                    // Item 5's water adds into chartValue69, counted in entryCount5 when above 0;
                    // last water value of part 0.
                    reports.chartValue69 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount5++;
                    }
                } else if (name.contains((CharSequence) names.get(6))) {
                    // Item 6's water: chartValue81 (12*6+9) and entryCount6; part 1, position 0.
                    reports.chartValue81 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount6++;
                    }
                } else if (name.contains((CharSequence) names.get(7))) {
                    // Item 7's water: every matching entry adds to chartValue93, and any above 0
                    // counts in entryCount7; part 1, position 1.
                    reports.chartValue93 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount7++;
                    }
                } else if (name.contains((CharSequence) names.get(8))) {
                    // Item 8's water goes to chartValue105 with its count in entryCount8; part 1,
                    // position 2.
                    reports.chartValue105 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount8++;
                    }
                } else if (name.contains((CharSequence) names.get(9))) {
                    // Item 9's water: chartValue117 takes every matching amount, entryCount9 only
                    // those above 0; part 1, position 3.
                    reports.chartValue117 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount9++;
                    }
                } else if (name.contains((CharSequence) names.get(10))) {
                    // Item 10's water total is chartValue129 (12*10+9), counted in entryCount10;
                    // part 1, position 4.
                    reports.chartValue129 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount10++;
                    }
                } else if (name.contains((CharSequence) names.get(11))) {
                    // Item 11's water adds into chartValue141 and entryCount11; last water value
                    // of part 1.
                    reports.chartValue141 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount11++;
                    }
                } else if (name.contains((CharSequence) names.get(12))) {
                    // Item 12's water: chartValue153 and entryCount12; part 2, position 0.
                    reports.chartValue153 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount12++;
                    }
                } else if (name.contains((CharSequence) names.get(13))) {
                    // Item 13's water goes to chartValue165, counted in entryCount13 when above 0;
                    // part 2, position 1.
                    reports.chartValue165 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount13++;
                    }
                } else if (name.contains((CharSequence) names.get(14))) {
                    // Item 14's water: every matching entry adds to chartValue177, and any above 0
                    // counts in entryCount14; part 2, position 2.
                    reports.chartValue177 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount14++;
                    }
                } else if (name.contains((CharSequence) names.get(15))) {
                    // Item 15's water total is chartValue189 (12*15+9) with its count in
                    // entryCount15; part 2, position 3.
                    reports.chartValue189 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount15++;
                    }
                } else if (name.contains((CharSequence) names.get(16))) {
                    // Item 16's water: chartValue201 takes every matching amount, entryCount16
                    // only those above 0; part 2, position 4.
                    reports.chartValue201 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount16++;
                    }
                } else if (name.contains((CharSequence) names.get(17))) {
                    // Item 17's water adds into chartValue213 and entryCount17; last water value
                    // of part 2.
                    reports.chartValue213 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount17++;
                    }
                } else if (name.contains((CharSequence) names.get(18))) {
                    // Item 18's water: chartValue225 and entryCount18; part 3, position 0.
                    reports.chartValue225 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount18++;
                    }
                } else if (name.contains((CharSequence) names.get(19))) {
                    // Item 19's water goes to chartValue237, counted in entryCount19 when above 0;
                    // part 3, position 1.
                    reports.chartValue237 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount19++;
                    }
                } else if (name.contains((CharSequence) names.get(20))) {
                    // Item 20's water total is chartValue249 (12*20+9) with its count in
                    // entryCount20; part 3, position 2.
                    reports.chartValue249 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount20++;
                    }
                } else if (name.contains((CharSequence) names.get(21))) {
                    // Item 21's water: every matching entry adds to chartValue261, and any above 0
                    // counts in entryCount21; part 3, position 3.
                    reports.chartValue261 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount21++;
                    }
                } else if (name.contains((CharSequence) names.get(22))) {
                    // Item 22's water: chartValue273 takes every matching amount, entryCount22
                    // only those above 0; part 3, position 4.
                    reports.chartValue273 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount22++;
                    }
                } else if (name.contains((CharSequence) names.get(23))) {
                    // Item 23's water adds into chartValue285 and entryCount23; last water value
                    // of part 3.
                    reports.chartValue285 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount23++;
                    }
                } else if (name.contains((CharSequence) names.get(24))) {
                    // Item 24's water: chartValue297 (12*24+9) and entryCount24; part 4, position
                    // 0.
                    reports.chartValue297 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount24++;
                    }
                } else if (name.contains((CharSequence) names.get(25))) {
                    // Item 25's water goes to chartValue309, counted in entryCount25 when above 0;
                    // part 4, position 1.
                    reports.chartValue309 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount25++;
                    }
                } else if (name.contains((CharSequence) names.get(26))) {
                    // Item 26's water: every matching entry adds to chartValue321, and any above 0
                    // counts in entryCount26; part 4, position 2.
                    reports.chartValue321 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount26++;
                    }
                } else if (name.contains((CharSequence) names.get(27))) {
                    // Item 27's water total is chartValue333 with its count in entryCount27; part
                    // 4, position 3.
                    reports.chartValue333 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount27++;
                    }
                } else if (name.contains((CharSequence) names.get(28))) {
                    // Item 28's water: chartValue345 takes every matching amount, entryCount28
                    // only those above 0; part 4, position 4.
                    reports.chartValue345 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount28++;
                    }
                } else if (name.contains((CharSequence) names.get(29))) {
                    // Item 29's water adds into chartValue357 and entryCount29; last water value
                    // of part 4.
                    reports.chartValue357 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount29++;
                    }
                } else if (name.contains((CharSequence) names.get(30))) {
                    // Item 30's water: chartValue369 (12*30+9) and entryCount30; part 5, position
                    // 0.
                    reports.chartValue369 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount30++;
                    }
                } else if (name.contains((CharSequence) names.get(31))) {
                    // Item 31's water goes to chartValue381, counted in entryCount31 when above 0;
                    // part 5, position 1.
                    reports.chartValue381 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount31++;
                    }
                } else if (name.contains((CharSequence) names.get(32))) {
                    // Item 32's water: every matching entry adds to chartValue393, and any above 0
                    // counts in entryCount32; part 5, position 2.
                    reports.chartValue393 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount32++;
                    }
                } else if (name.contains((CharSequence) names.get(33))) {
                    // Item 33's water total is chartValue405 with its count in entryCount33; part
                    // 5, position 3.
                    reports.chartValue405 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount33++;
                    }
                } else if (name.contains((CharSequence) names.get(34))) {
                    // Item 34's water: chartValue417 takes every matching amount, entryCount34
                    // only those above 0; part 5, position 4.
                    reports.chartValue417 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount34++;
                    }
                } else if (name.contains((CharSequence) names.get(35))) {
                    // Item 35's water adds into chartValue429 (12*35+9) and entryCount35; an entry
                    // that fails this last name is skipped entirely.
                    reports.chartValue429 += (float) ((WaterEntry) reports.itemListO0.get(i)).getAmount();
                    if (((WaterEntry) reports.itemListO0.get(i)).getAmount() > 0) {
                        reports.entryCount35++;
                    }
                }
            }

            // Called after the food and water passes and before the tordevik pass, so anything it
            // reads sees this recompute's food and water totals but not yet its tordevik
            // accumulators.
            Reports.onEntriesLoaded(reports);
            // Emptied once onEntriesLoaded has returned, so that call can still see the water
            // entries before they are dropped.
            reports.itemListO0.clear();
            // The third pass runs only when tordevikEnabled is true. When it is false, the
            // accumulators are not touched here, and the chart section leaves their lists empty.
            if (reports.tordevikEnabled) {
                // Cleared and re-queried only inside the enabled branch, through pagerAdapterR0
                // for the same counterG1 as the food and water queries.
                reports.itemListQ0.clear();
                reports.itemListQ0 = reports.pagerAdapterR0.getTordevikByUser(reports.counterG1);

                // Each matching record feeds three accumulators of its item, one per value, and
                // each value above 0 bumps its own count; item k uses accumulator(3k+1) to
                // accumulator(3k+3), so item 0 takes 001 to 003 and item 35 takes 106 to 108. As
                // with water, there is no same-name check.
                for (int i = 0; i < reports.itemListQ0.size(); i++) {
                    String name = ((TordevikRecord) reports.itemListQ0.get(i)).getName();
                    List names = (List) this.data;
                    if (name.contains((CharSequence) names.get(0))) {
                        // A record whose three values are 4, 0 and -1 adds all three into
                        // accumulator001 to accumulator003 but increments only firstValueCount0;
                        // the counts measure how many values were above 0, not how many records
                        // matched.
                        reports.accumulator001 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount0++;
                        }
                        reports.accumulator002 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount0++;
                        }
                        reports.accumulator003 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount0++;
                        }
                    } else if (name.contains((CharSequence) names.get(1))) {
                        // Item 1: its first, second and third values go to accumulator004,
                        // accumulator005 and accumulator006, each with its own count of values
                        // above 0; part 0 charts it at position 1 while tordevikEnabled holds.
                        reports.accumulator004 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount1++;
                        }
                        reports.accumulator005 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount1++;
                        }
                        reports.accumulator006 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount1++;
                        }
                    } else if (name.contains((CharSequence) names.get(2))) {
                        // Item 2 uses accumulator007 to accumulator009 (3*2+1 onwards) with
                        // firstValueCount2, secondValueCount2 and thirdValueCount2; part 0,
                        // position 2.
                        reports.accumulator007 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount2++;
                        }
                        reports.accumulator008 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount2++;
                        }
                        reports.accumulator009 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount2++;
                        }
                    } else if (name.contains((CharSequence) names.get(3))) {
                        // Item 3: accumulator010, accumulator011 and accumulator012 take the three
                        // values, and the three counts rise only for values above 0; part 0,
                        // position 3.
                        reports.accumulator010 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount3++;
                        }
                        reports.accumulator011 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount3++;
                        }
                        reports.accumulator012 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount3++;
                        }
                    } else if (name.contains((CharSequence) names.get(4))) {
                        // Item 4 uses accumulator013 to accumulator015 and the count fields ending
                        // in 4; part 0 charts it at position 4.
                        reports.accumulator013 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount4++;
                        }
                        reports.accumulator014 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount4++;
                        }
                        reports.accumulator015 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount4++;
                        }
                    } else if (name.contains((CharSequence) names.get(5))) {
                        // Item 5: accumulator016 to accumulator018, the last triple read by part
                        // 0, with counts in firstValueCount5 to thirdValueCount5.
                        reports.accumulator016 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount5++;
                        }
                        reports.accumulator017 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount5++;
                        }
                        reports.accumulator018 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount5++;
                        }
                    } else if (name.contains((CharSequence) names.get(6))) {
                        // Item 6 uses accumulator019 to accumulator021 (3*6+1 onwards); it opens
                        // part 1 at position 0.
                        reports.accumulator019 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount6++;
                        }
                        reports.accumulator020 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount6++;
                        }
                        reports.accumulator021 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount6++;
                        }
                    } else if (name.contains((CharSequence) names.get(7))) {
                        // Item 7: the three values go to accumulator022, accumulator023 and
                        // accumulator024, counted separately when above 0; part 1, position 1.
                        reports.accumulator022 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount7++;
                        }
                        reports.accumulator023 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount7++;
                        }
                        reports.accumulator024 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount7++;
                        }
                    } else if (name.contains((CharSequence) names.get(8))) {
                        // Item 8 uses accumulator025 to accumulator027 with the count fields
                        // ending in 8; part 1, position 2.
                        reports.accumulator025 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount8++;
                        }
                        reports.accumulator026 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount8++;
                        }
                        reports.accumulator027 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount8++;
                        }
                    } else if (name.contains((CharSequence) names.get(9))) {
                        // Item 9: accumulator028 to accumulator030, counts in firstValueCount9 to
                        // thirdValueCount9; part 1, position 3.
                        reports.accumulator028 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount9++;
                        }
                        reports.accumulator029 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount9++;
                        }
                        reports.accumulator030 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount9++;
                        }
                    } else if (name.contains((CharSequence) names.get(10))) {
                        // Item 10 uses accumulator031 to accumulator033 (3*10+1 onwards); part 1,
                        // position 4.
                        reports.accumulator031 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount10++;
                        }
                        reports.accumulator032 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount10++;
                        }
                        reports.accumulator033 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount10++;
                        }
                    } else if (name.contains((CharSequence) names.get(11))) {
                        // Item 11: accumulator034 to accumulator036, the last triple of part 1,
                        // each value counted only when above 0.
                        reports.accumulator034 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount11++;
                        }
                        reports.accumulator035 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount11++;
                        }
                        reports.accumulator036 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount11++;
                        }
                    } else if (name.contains((CharSequence) names.get(12))) {
                        // Item 12 uses accumulator037 to accumulator039; it opens part 2 at
                        // position 0.
                        reports.accumulator037 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount12++;
                        }
                        reports.accumulator038 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount12++;
                        }
                        reports.accumulator039 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount12++;
                        }
                    } else if (name.contains((CharSequence) names.get(13))) {
                        // Item 13: the three values go to accumulator040, accumulator041 and
                        // accumulator042, with the count fields ending in 13; part 2, position 1.
                        reports.accumulator040 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount13++;
                        }
                        reports.accumulator041 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount13++;
                        }
                        reports.accumulator042 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount13++;
                        }
                    } else if (name.contains((CharSequence) names.get(14))) {
                        // Item 14 uses accumulator043 to accumulator045 (3*14+1 onwards); part 2,
                        // position 2.
                        reports.accumulator043 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount14++;
                        }
                        reports.accumulator044 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount14++;
                        }
                        reports.accumulator045 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount14++;
                        }
                    } else if (name.contains((CharSequence) names.get(15))) {
                        // Item 15: accumulator046 to accumulator048, counts in firstValueCount15
                        // to thirdValueCount15; part 2, position 3.
                        reports.accumulator046 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount15++;
                        }
                        reports.accumulator047 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount15++;
                        }
                        reports.accumulator048 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount15++;
                        }
                    } else if (name.contains((CharSequence) names.get(16))) {
                        // Item 16 uses accumulator049 to accumulator051; part 2 charts it at
                        // position 4.
                        reports.accumulator049 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount16++;
                        }
                        reports.accumulator050 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount16++;
                        }
                        reports.accumulator051 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount16++;
                        }
                    } else if (name.contains((CharSequence) names.get(17))) {
                        // Item 17: accumulator052 to accumulator054, the last triple of part 2,
                        // each counted only when above 0.
                        reports.accumulator052 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount17++;
                        }
                        reports.accumulator053 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount17++;
                        }
                        reports.accumulator054 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount17++;
                        }
                    } else if (name.contains((CharSequence) names.get(18))) {
                        // Item 18 uses accumulator055 to accumulator057 (3*18+1 onwards); it opens
                        // part 3 at position 0.
                        reports.accumulator055 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount18++;
                        }
                        reports.accumulator056 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount18++;
                        }
                        reports.accumulator057 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount18++;
                        }
                    } else if (name.contains((CharSequence) names.get(19))) {
                        // Item 19: the three values go to accumulator058, accumulator059 and
                        // accumulator060, with the count fields ending in 19; part 3, position 1.
                        reports.accumulator058 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount19++;
                        }
                        reports.accumulator059 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount19++;
                        }
                        reports.accumulator060 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount19++;
                        }
                    } else if (name.contains((CharSequence) names.get(20))) {
                        // Item 20 uses accumulator061 to accumulator063; part 3, position 2.
                        reports.accumulator061 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount20++;
                        }
                        reports.accumulator062 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount20++;
                        }
                        reports.accumulator063 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount20++;
                        }
                    } else if (name.contains((CharSequence) names.get(21))) {
                        // Item 21: accumulator064 to accumulator066, counts in firstValueCount21
                        // to thirdValueCount21; part 3, position 3.
                        reports.accumulator064 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount21++;
                        }
                        reports.accumulator065 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount21++;
                        }
                        reports.accumulator066 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount21++;
                        }
                    } else if (name.contains((CharSequence) names.get(22))) {
                        // Item 22 uses accumulator067 to accumulator069 (3*22+1 onwards); part 3,
                        // position 4.
                        reports.accumulator067 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount22++;
                        }
                        reports.accumulator068 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount22++;
                        }
                        reports.accumulator069 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount22++;
                        }
                    } else if (name.contains((CharSequence) names.get(23))) {
                        // Item 23: accumulator070 to accumulator072, the last triple of part 3,
                        // each counted only when above 0.
                        reports.accumulator070 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount23++;
                        }
                        reports.accumulator071 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount23++;
                        }
                        reports.accumulator072 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount23++;
                        }
                    } else if (name.contains((CharSequence) names.get(24))) {
                        // Item 24 uses accumulator073 to accumulator075; it opens part 4 at
                        // position 0.
                        reports.accumulator073 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount24++;
                        }
                        reports.accumulator074 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount24++;
                        }
                        reports.accumulator075 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount24++;
                        }
                    } else if (name.contains((CharSequence) names.get(25))) {
                        // Item 25: the three values go to accumulator076, accumulator077 and
                        // accumulator078, with the count fields ending in 25; part 4, position 1.
                        reports.accumulator076 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount25++;
                        }
                        reports.accumulator077 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount25++;
                        }
                        reports.accumulator078 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount25++;
                        }
                    } else if (name.contains((CharSequence) names.get(26))) {
                        // Item 26 uses accumulator079 to accumulator081 (3*26+1 onwards); part 4,
                        // position 2.
                        reports.accumulator079 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount26++;
                        }
                        reports.accumulator080 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount26++;
                        }
                        reports.accumulator081 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount26++;
                        }
                    } else if (name.contains((CharSequence) names.get(27))) {
                        // Item 27: accumulator082 to accumulator084, counts in firstValueCount27
                        // to thirdValueCount27; part 4, position 3.
                        reports.accumulator082 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount27++;
                        }
                        reports.accumulator083 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount27++;
                        }
                        reports.accumulator084 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount27++;
                        }
                    } else if (name.contains((CharSequence) names.get(28))) {
                        // Item 28 uses accumulator085 to accumulator087; part 4 charts it at
                        // position 4.
                        reports.accumulator085 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount28++;
                        }
                        reports.accumulator086 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount28++;
                        }
                        reports.accumulator087 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount28++;
                        }
                    } else if (name.contains((CharSequence) names.get(29))) {
                        // Item 29: accumulator088 to accumulator090, the last triple of part 4,
                        // each counted only when above 0.
                        reports.accumulator088 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount29++;
                        }
                        reports.accumulator089 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount29++;
                        }
                        reports.accumulator090 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount29++;
                        }
                    } else if (name.contains((CharSequence) names.get(30))) {
                        // Item 30 uses accumulator091 to accumulator093 (3*30+1 onwards); it opens
                        // part 5 at position 0.
                        reports.accumulator091 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount30++;
                        }
                        reports.accumulator092 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount30++;
                        }
                        reports.accumulator093 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount30++;
                        }
                    } else if (name.contains((CharSequence) names.get(31))) {
                        // Item 31: the three values go to accumulator094, accumulator095 and
                        // accumulator096, with the count fields ending in 31; part 5, position 1.
                        reports.accumulator094 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount31++;
                        }
                        reports.accumulator095 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount31++;
                        }
                        reports.accumulator096 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount31++;
                        }
                    } else if (name.contains((CharSequence) names.get(32))) {
                        // Item 32 uses accumulator097 to accumulator099; part 5, position 2.
                        reports.accumulator097 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount32++;
                        }
                        reports.accumulator098 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount32++;
                        }
                        reports.accumulator099 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount32++;
                        }
                    } else if (name.contains((CharSequence) names.get(33))) {
                        // Item 33: accumulator100 to accumulator102 (3*33+1 onwards), counts in
                        // firstValueCount33 to thirdValueCount33; part 5, position 3.
                        reports.accumulator100 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount33++;
                        }
                        reports.accumulator101 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount33++;
                        }
                        reports.accumulator102 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount33++;
                        }
                    } else if (name.contains((CharSequence) names.get(34))) {
                        // Item 34 uses accumulator103 to accumulator105; part 5, position 4.
                        reports.accumulator103 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount34++;
                        }
                        reports.accumulator104 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount34++;
                        }
                        reports.accumulator105 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount34++;
                        }
                    } else if (name.contains((CharSequence) names.get(35))) {
                        // Item 35: accumulator106 to accumulator108, the last triple read
                        // anywhere; a record failing this last name adds to no accumulator.
                        reports.accumulator106 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getFirstValue() > 0) {
                            reports.firstValueCount35++;
                        }
                        reports.accumulator107 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getSecondValue() > 0) {
                            reports.secondValueCount35++;
                        }
                        reports.accumulator108 += (float) ((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue();
                        if (((TordevikRecord) reports.itemListQ0.get(i)).getThirdValue() > 0) {
                            reports.thirdValueCount35++;
                        }
                    }
                }

                // Emptied once its pass ends, like the food and water lists, so after a recompute
                // only the totals remain in reports.
                reports.itemListQ0.clear();
            }

            // Marks the totals as current. Only this recompute path resets pageIndex and rowIndex
            // to 0, so a chart-only call leaves both as they were.
            reports.loadState = 1;
            reports.pageIndex = 0;
            reports.rowIndex = 0;
        }

        // Called on both paths, after any recompute and before the chart lists are built, so the
        // lists below are made from the totals as they stand after it returns.
        Reports.onTotalsReady(reports);
        // New lists on every call, so the lists handed to an earlier ReportsUpdateTask are never
        // appended to again by a later run.
        ArrayList positiveEntries = new ArrayList<>();
        ArrayList negativeEntries = new ArrayList<>();
        ArrayList totalEntries = new ArrayList<>();
        ArrayList zEntries = new ArrayList<>();
        ArrayList xEntries = new ArrayList<>();
        ArrayList fEntries = new ArrayList<>();
        ArrayList yEntries = new ArrayList<>();
        ArrayList aEntries = new ArrayList<>();
        ArrayList bEntries = new ArrayList<>();
        ArrayList waterEntries = new ArrayList<>();
        ArrayList firstEntries = new ArrayList<>();
        ArrayList secondEntries = new ArrayList<>();
        ArrayList thirdEntries = new ArrayList<>();
        ArrayList labels = new ArrayList<>();
        // Each part covers six consecutive items; every loop pass adds one chart entry per item.
        int selectedPart = part;
        // Part 0 charts items 0 to 5. Part p in general reads items 6p to 6p+5, whose food totals
        // start at chartValue(72p+1) and tordevik totals at accumulator(18p+1); a part outside 0
        // to 5 builds nothing and still posts every list, empty.
        if (selectedPart == 0) {
            // positiveValues[i] is item i's positive-amount C total cast to int, which truncates
            // toward zero: 37.9 gives 37 and -2.5 gives -2; values past the int range clamp to
            // Integer.MAX_VALUE or MIN_VALUE, and NaN becomes 0.
            int[] positiveValues = {(int) reports.chartValue1, (int) reports.chartValue13, (int) reports.chartValue25,
                    (int) reports.chartValue37, (int) reports.chartValue49, (int) reports.chartValue61};
            ChartEntry positiveEntry;
            // The body makes a fresh ChartEntry, then the update clause passes it,
            // positiveValues[i], the target list and i to ViewStateHelper.addEntry, whose return
            // value becomes the next i; the loop ends only once addEntry returns 6 or more. Every
            // series loop below follows the same pattern.
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(positiveEntry, positiveValues[i], positiveEntries, positiveEntry, i, 1)) {
                positiveEntry = new ChartEntry();
            }
            // Item i's other-side C total, chartValue(12i+2): food records with zero or negative
            // amounts from the first pass end up in these values.
            int[] negativeValues = {(int) reports.chartValue2, (int) reports.chartValue14, (int) reports.chartValue26,
                    (int) reports.chartValue38, (int) reports.chartValue50, (int) reports.chartValue62};
            ChartEntry negativeEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(negativeEntry, negativeValues[i], negativeEntries, negativeEntry, i, 1)) {
                negativeEntry = new ChartEntry();
            }
            // Each total adds the two C fields before truncating once, so 1.5 and 1.5 give 3 where
            // casting each first would give 2; totalEntries therefore need not equal the positive
            // and negative entries added up.
            int[] totalValues = {(int) (reports.chartValue2 + reports.chartValue1), (int) (reports.chartValue14 + reports.chartValue13),
                    (int) (reports.chartValue26 + reports.chartValue25), (int) (reports.chartValue38 + reports.chartValue37),
                    (int) (reports.chartValue50 + reports.chartValue49), (int) (reports.chartValue62 + reports.chartValue61)};
            ChartEntry totalEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(totalEntry, totalValues[i], totalEntries, totalEntry, i, 1)) {
                totalEntry = new ChartEntry();
            }
            // Z totals sit two slots after each item's positive field: chartValue3, 15, 27, 39, 51
            // and 63 for items 0 to 5, sums over every matching record of either sign.
            int[] zValues = {(int) reports.chartValue3, (int) reports.chartValue15, (int) reports.chartValue27,
                    (int) reports.chartValue39, (int) reports.chartValue51, (int) reports.chartValue63};
            ChartEntry zEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(zEntry, zValues[i], zEntries, zEntry, i, 1)) {
                zEntry = new ChartEntry();
            }
            // F totals, chartValue(12i+4). fEntries is built before xEntries here but passed after
            // it to ReportsUpdateTask, whose arguments are matched by position.
            int[] fValues = {(int) reports.chartValue4, (int) reports.chartValue16, (int) reports.chartValue28,
                    (int) reports.chartValue40, (int) reports.chartValue52, (int) reports.chartValue64};
            ChartEntry fEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(fEntry, fValues[i], fEntries, fEntry, i, 1)) {
                fEntry = new ChartEntry();
            }
            // Y totals, chartValue(12i+5), from ViewStateHelper.addYValue in the first pass.
            int[] yValues = {(int) reports.chartValue5, (int) reports.chartValue17, (int) reports.chartValue29,
                    (int) reports.chartValue41, (int) reports.chartValue53, (int) reports.chartValue65};
            ChartEntry yEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(yEntry, yValues[i], yEntries, yEntry, i, 1)) {
                yEntry = new ChartEntry();
            }
            // X totals, chartValue(12i+6); posted right after zEntries, ahead of fEntries.
            int[] xValues = {(int) reports.chartValue6, (int) reports.chartValue18, (int) reports.chartValue30,
                    (int) reports.chartValue42, (int) reports.chartValue54, (int) reports.chartValue66};
            ChartEntry xEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(xEntry, xValues[i], xEntries, xEntry, i, 1)) {
                xEntry = new ChartEntry();
            }
            // B totals, chartValue(12i+7); bEntries is built before aEntries but passed after it.
            int[] bValues = {(int) reports.chartValue7, (int) reports.chartValue19, (int) reports.chartValue31,
                    (int) reports.chartValue43, (int) reports.chartValue55, (int) reports.chartValue67};
            ChartEntry bEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(bEntry, bValues[i], bEntries, bEntry, i, 1)) {
                bEntry = new ChartEntry();
            }
            // A totals, chartValue(12i+8), the last food slot of each item.
            int[] aValues = {(int) reports.chartValue8, (int) reports.chartValue20, (int) reports.chartValue32,
                    (int) reports.chartValue44, (int) reports.chartValue56, (int) reports.chartValue68};
            ChartEntry aEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(aEntry, aValues[i], aEntries, aEntry, i, 1)) {
                aEntry = new ChartEntry();
            }
            // Water totals from the second pass, chartValue(12i+9): plain sums of every matching
            // entry, with no same-name handling.
            int[] waterValues = {(int) reports.chartValue9, (int) reports.chartValue21, (int) reports.chartValue33,
                    (int) reports.chartValue45, (int) reports.chartValue57, (int) reports.chartValue69};
            ChartEntry waterEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(waterEntry, waterValues[i], waterEntries, waterEntry, i, 1)) {
                waterEntry = new ChartEntry();
            }
            // With tordevikEnabled false, the three accumulator lists stay empty but are still
            // passed on below.
            if (reports.tordevikEnabled) {
                // Item i's three tordevik values come from accumulator(3i+1), (3i+2) and (3i+3),
                // one list per value position; here the first list reads accumulator001, 004, 007,
                // 010, 013 and 016.
                int[] firstValues = {(int) reports.accumulator001, (int) reports.accumulator004, (int) reports.accumulator007,
                        (int) reports.accumulator010, (int) reports.accumulator013, (int) reports.accumulator016};
                ChartEntry firstEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(firstEntry, firstValues[i], firstEntries, firstEntry, i, 1)) {
                    firstEntry = new ChartEntry();
                }
                // Second value of each item, accumulator(3i+2): 002 through 017 in steps of 3.
                int[] secondValues = {(int) reports.accumulator002, (int) reports.accumulator005, (int) reports.accumulator008,
                        (int) reports.accumulator011, (int) reports.accumulator014, (int) reports.accumulator017};
                ChartEntry secondEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(secondEntry, secondValues[i], secondEntries, secondEntry, i, 1)) {
                    secondEntry = new ChartEntry();
                }
                // Third value of each item, accumulator(3i+3): 003 through 018 in steps of 3.
                int[] thirdValues = {(int) reports.accumulator003, (int) reports.accumulator006, (int) reports.accumulator009,
                        (int) reports.accumulator012, (int) reports.accumulator015, (int) reports.accumulator018};
                ChartEntry thirdEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(thirdEntry, thirdValues[i], thirdEntries, thirdEntry, i, 1)) {
                    thirdEntry = new ChartEntry();
                }
            }
            // Labels follow the same item order as the entries: label i comes from data entry i
            // passed through Reports.getItemLabel, so position i in every series lines up with it.
            for (int i = 0; i < 6; i++) {
                labels.add(Reports.getItemLabel(reports, (String) ((List) this.data).get(i)));
            }
        } else if (selectedPart == 1) {
            // Part 1 covers items 6 to 11, so values start at chartValue73 = 12*6+1 and step by 12
            // up to chartValue133; the series below use the same slot offsets as part 0.
            int[] positiveValues = {(int) reports.chartValue73, (int) reports.chartValue85, (int) reports.chartValue97,
                    (int) reports.chartValue109, (int) reports.chartValue121, (int) reports.chartValue133};
            ChartEntry positiveEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(positiveEntry, positiveValues[i], positiveEntries, positiveEntry, i, 1)) {
                positiveEntry = new ChartEntry();
            }
            int[] negativeValues = {(int) reports.chartValue74, (int) reports.chartValue86, (int) reports.chartValue98,
                    (int) reports.chartValue110, (int) reports.chartValue122, (int) reports.chartValue134};
            ChartEntry negativeEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(negativeEntry, negativeValues[i], negativeEntries, negativeEntry, i, 1)) {
                negativeEntry = new ChartEntry();
            }
            // Totals for items 6 to 11, each pair added as floats then truncated once:
            // chartValue73 with chartValue74 up to chartValue133 with chartValue134.
            int[] totalValues = {(int) (reports.chartValue74 + reports.chartValue73), (int) (reports.chartValue86 + reports.chartValue85),
                    (int) (reports.chartValue98 + reports.chartValue97), (int) (reports.chartValue110 + reports.chartValue109),
                    (int) (reports.chartValue122 + reports.chartValue121), (int) (reports.chartValue134 + reports.chartValue133)};
            ChartEntry totalEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(totalEntry, totalValues[i], totalEntries, totalEntry, i, 1)) {
                totalEntry = new ChartEntry();
            }
            int[] zValues = {(int) reports.chartValue75, (int) reports.chartValue87, (int) reports.chartValue99,
                    (int) reports.chartValue111, (int) reports.chartValue123, (int) reports.chartValue135};
            ChartEntry zEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(zEntry, zValues[i], zEntries, zEntry, i, 1)) {
                zEntry = new ChartEntry();
            }
            int[] fValues = {(int) reports.chartValue76, (int) reports.chartValue88, (int) reports.chartValue100,
                    (int) reports.chartValue112, (int) reports.chartValue124, (int) reports.chartValue136};
            ChartEntry fEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(fEntry, fValues[i], fEntries, fEntry, i, 1)) {
                fEntry = new ChartEntry();
            }
            // Item 11's Y total is held in sum137, so it stands last in this array where the
            // pattern would put chartValue137.
            int[] yValues = {(int) reports.chartValue77, (int) reports.chartValue89, (int) reports.chartValue101,
                    (int) reports.chartValue113, (int) reports.chartValue125, (int) reports.sum137};
            ChartEntry yEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(yEntry, yValues[i], yEntries, yEntry, i, 1)) {
                yEntry = new ChartEntry();
            }
            int[] xValues = {(int) reports.chartValue78, (int) reports.chartValue90, (int) reports.chartValue102,
                    (int) reports.chartValue114, (int) reports.chartValue126, (int) reports.chartValue138};
            ChartEntry xEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(xEntry, xValues[i], xEntries, xEntry, i, 1)) {
                xEntry = new ChartEntry();
            }
            int[] bValues = {(int) reports.chartValue79, (int) reports.chartValue91, (int) reports.chartValue103,
                    (int) reports.chartValue115, (int) reports.chartValue127, (int) reports.chartValue139};
            ChartEntry bEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(bEntry, bValues[i], bEntries, bEntry, i, 1)) {
                bEntry = new ChartEntry();
            }
            int[] aValues = {(int) reports.chartValue80, (int) reports.chartValue92, (int) reports.chartValue104,
                    (int) reports.chartValue116, (int) reports.chartValue128, (int) reports.chartValue140};
            ChartEntry aEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(aEntry, aValues[i], aEntries, aEntry, i, 1)) {
                aEntry = new ChartEntry();
            }
            // Water totals for items 6 to 11, chartValue81 to chartValue141 in steps of 12.
            int[] waterValues = {(int) reports.chartValue81, (int) reports.chartValue93, (int) reports.chartValue105,
                    (int) reports.chartValue117, (int) reports.chartValue129, (int) reports.chartValue141};
            ChartEntry waterEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(waterEntry, waterValues[i], waterEntries, waterEntry, i, 1)) {
                waterEntry = new ChartEntry();
            }
            if (reports.tordevikEnabled) {
                // Tordevik first values for items 6 to 11, accumulator019 to accumulator034 in
                // steps of 3; the second and third lists read the two fields after each.
                int[] firstValues = {(int) reports.accumulator019, (int) reports.accumulator022, (int) reports.accumulator025,
                        (int) reports.accumulator028, (int) reports.accumulator031, (int) reports.accumulator034};
                ChartEntry firstEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(firstEntry, firstValues[i], firstEntries, firstEntry, i, 1)) {
                    firstEntry = new ChartEntry();
                }
                int[] secondValues = {(int) reports.accumulator020, (int) reports.accumulator023, (int) reports.accumulator026,
                        (int) reports.accumulator029, (int) reports.accumulator032, (int) reports.accumulator035};
                ChartEntry secondEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(secondEntry, secondValues[i], secondEntries, secondEntry, i, 1)) {
                    secondEntry = new ChartEntry();
                }
                int[] thirdValues = {(int) reports.accumulator021, (int) reports.accumulator024, (int) reports.accumulator027,
                        (int) reports.accumulator030, (int) reports.accumulator033, (int) reports.accumulator036};
                ChartEntry thirdEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(thirdEntry, thirdValues[i], thirdEntries, thirdEntry, i, 1)) {
                    thirdEntry = new ChartEntry();
                }
            }
            // Labels come from data entries 6 to 11, matching the six items charted above.
            for (int i = 6; i < 12; i++) {
                labels.add(Reports.getItemLabel(reports, (String) ((List) this.data).get(i)));
            }
        } else if (selectedPart == 2) {
            // Part 2 covers items 12 to 17: positive C totals chartValue145 to chartValue205, 12
            // apart, with the other series at the usual offsets from each.
            int[] positiveValues = {(int) reports.chartValue145, (int) reports.chartValue157, (int) reports.chartValue169,
                    (int) reports.chartValue181, (int) reports.chartValue193, (int) reports.chartValue205};
            ChartEntry positiveEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(positiveEntry, positiveValues[i], positiveEntries, positiveEntry, i, 1)) {
                positiveEntry = new ChartEntry();
            }
            int[] negativeValues = {(int) reports.chartValue146, (int) reports.chartValue158, (int) reports.chartValue170,
                    (int) reports.chartValue182, (int) reports.chartValue194, (int) reports.chartValue206};
            ChartEntry negativeEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(negativeEntry, negativeValues[i], negativeEntries, negativeEntry, i, 1)) {
                negativeEntry = new ChartEntry();
            }
            // Totals for items 12 to 17: chartValue145 with chartValue146 up to chartValue205 with
            // chartValue206, summed before the single truncation.
            int[] totalValues = {(int) (reports.chartValue146 + reports.chartValue145), (int) (reports.chartValue158 + reports.chartValue157),
                    (int) (reports.chartValue170 + reports.chartValue169), (int) (reports.chartValue182 + reports.chartValue181),
                    (int) (reports.chartValue194 + reports.chartValue193), (int) (reports.chartValue206 + reports.chartValue205)};
            ChartEntry totalEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(totalEntry, totalValues[i], totalEntries, totalEntry, i, 1)) {
                totalEntry = new ChartEntry();
            }
            int[] zValues = {(int) reports.chartValue147, (int) reports.chartValue159, (int) reports.chartValue171,
                    (int) reports.chartValue183, (int) reports.chartValue195, (int) reports.chartValue207};
            ChartEntry zEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(zEntry, zValues[i], zEntries, zEntry, i, 1)) {
                zEntry = new ChartEntry();
            }
            int[] fValues = {(int) reports.chartValue148, (int) reports.chartValue160, (int) reports.chartValue172,
                    (int) reports.chartValue184, (int) reports.chartValue196, (int) reports.chartValue208};
            ChartEntry fEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(fEntry, fValues[i], fEntries, fEntry, i, 1)) {
                fEntry = new ChartEntry();
            }
            int[] yValues = {(int) reports.chartValue149, (int) reports.chartValue161, (int) reports.chartValue173,
                    (int) reports.chartValue185, (int) reports.chartValue197, (int) reports.chartValue209};
            ChartEntry yEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(yEntry, yValues[i], yEntries, yEntry, i, 1)) {
                yEntry = new ChartEntry();
            }
            int[] xValues = {(int) reports.chartValue150, (int) reports.chartValue162, (int) reports.chartValue174,
                    (int) reports.chartValue186, (int) reports.chartValue198, (int) reports.chartValue210};
            ChartEntry xEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(xEntry, xValues[i], xEntries, xEntry, i, 1)) {
                xEntry = new ChartEntry();
            }
            int[] bValues = {(int) reports.chartValue151, (int) reports.chartValue163, (int) reports.chartValue175,
                    (int) reports.chartValue187, (int) reports.chartValue199, (int) reports.chartValue211};
            ChartEntry bEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(bEntry, bValues[i], bEntries, bEntry, i, 1)) {
                bEntry = new ChartEntry();
            }
            int[] aValues = {(int) reports.chartValue152, (int) reports.chartValue164, (int) reports.chartValue176,
                    (int) reports.chartValue188, (int) reports.chartValue200, (int) reports.chartValue212};
            ChartEntry aEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(aEntry, aValues[i], aEntries, aEntry, i, 1)) {
                aEntry = new ChartEntry();
            }
            // Water totals for items 12 to 17, chartValue153 to chartValue213.
            int[] waterValues = {(int) reports.chartValue153, (int) reports.chartValue165, (int) reports.chartValue177,
                    (int) reports.chartValue189, (int) reports.chartValue201, (int) reports.chartValue213};
            ChartEntry waterEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(waterEntry, waterValues[i], waterEntries, waterEntry, i, 1)) {
                waterEntry = new ChartEntry();
            }
            if (reports.tordevikEnabled) {
                // Tordevik first values for items 12 to 17, accumulator037 to accumulator052;
                // second and third lists read the next two fields of each triple.
                int[] firstValues = {(int) reports.accumulator037, (int) reports.accumulator040, (int) reports.accumulator043,
                        (int) reports.accumulator046, (int) reports.accumulator049, (int) reports.accumulator052};
                ChartEntry firstEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(firstEntry, firstValues[i], firstEntries, firstEntry, i, 1)) {
                    firstEntry = new ChartEntry();
                }
                int[] secondValues = {(int) reports.accumulator038, (int) reports.accumulator041, (int) reports.accumulator044,
                        (int) reports.accumulator047, (int) reports.accumulator050, (int) reports.accumulator053};
                ChartEntry secondEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(secondEntry, secondValues[i], secondEntries, secondEntry, i, 1)) {
                    secondEntry = new ChartEntry();
                }
                int[] thirdValues = {(int) reports.accumulator039, (int) reports.accumulator042, (int) reports.accumulator045,
                        (int) reports.accumulator048, (int) reports.accumulator051, (int) reports.accumulator054};
                ChartEntry thirdEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(thirdEntry, thirdValues[i], thirdEntries, thirdEntry, i, 1)) {
                    thirdEntry = new ChartEntry();
                }
            }
            // Labels from data entries 12 to 17.
            for (int i = 12; i < 18; i++) {
                labels.add(Reports.getItemLabel(reports, (String) ((List) this.data).get(i)));
            }
        } else if (selectedPart == 3) {
            // Part 3 covers items 18 to 23: positive C totals chartValue217 to chartValue277, 12
            // apart.
            int[] positiveValues = {(int) reports.chartValue217, (int) reports.chartValue229, (int) reports.chartValue241,
                    (int) reports.chartValue253, (int) reports.chartValue265, (int) reports.chartValue277};
            ChartEntry positiveEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(positiveEntry, positiveValues[i], positiveEntries, positiveEntry, i, 1)) {
                positiveEntry = new ChartEntry();
            }
            int[] negativeValues = {(int) reports.chartValue218, (int) reports.chartValue230, (int) reports.chartValue242,
                    (int) reports.chartValue254, (int) reports.chartValue266, (int) reports.chartValue278};
            ChartEntry negativeEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(negativeEntry, negativeValues[i], negativeEntries, negativeEntry, i, 1)) {
                negativeEntry = new ChartEntry();
            }
            // Totals for items 18 to 23: chartValue217 with chartValue218 up to chartValue277 with
            // chartValue278.
            int[] totalValues = {(int) (reports.chartValue218 + reports.chartValue217), (int) (reports.chartValue230 + reports.chartValue229),
                    (int) (reports.chartValue242 + reports.chartValue241), (int) (reports.chartValue254 + reports.chartValue253),
                    (int) (reports.chartValue266 + reports.chartValue265), (int) (reports.chartValue278 + reports.chartValue277)};
            ChartEntry totalEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(totalEntry, totalValues[i], totalEntries, totalEntry, i, 1)) {
                totalEntry = new ChartEntry();
            }
            int[] zValues = {(int) reports.chartValue219, (int) reports.chartValue231, (int) reports.chartValue243,
                    (int) reports.chartValue255, (int) reports.chartValue267, (int) reports.chartValue279};
            ChartEntry zEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(zEntry, zValues[i], zEntries, zEntry, i, 1)) {
                zEntry = new ChartEntry();
            }
            int[] fValues = {(int) reports.chartValue220, (int) reports.chartValue232, (int) reports.chartValue244,
                    (int) reports.chartValue256, (int) reports.chartValue268, (int) reports.chartValue280};
            ChartEntry fEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(fEntry, fValues[i], fEntries, fEntry, i, 1)) {
                fEntry = new ChartEntry();
            }
            int[] yValues = {(int) reports.chartValue221, (int) reports.chartValue233, (int) reports.chartValue245,
                    (int) reports.chartValue257, (int) reports.chartValue269, (int) reports.chartValue281};
            ChartEntry yEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(yEntry, yValues[i], yEntries, yEntry, i, 1)) {
                yEntry = new ChartEntry();
            }
            int[] xValues = {(int) reports.chartValue222, (int) reports.chartValue234, (int) reports.chartValue246,
                    (int) reports.chartValue258, (int) reports.chartValue270, (int) reports.chartValue282};
            ChartEntry xEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(xEntry, xValues[i], xEntries, xEntry, i, 1)) {
                xEntry = new ChartEntry();
            }
            int[] bValues = {(int) reports.chartValue223, (int) reports.chartValue235, (int) reports.chartValue247,
                    (int) reports.chartValue259, (int) reports.chartValue271, (int) reports.chartValue283};
            ChartEntry bEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(bEntry, bValues[i], bEntries, bEntry, i, 1)) {
                bEntry = new ChartEntry();
            }
            int[] aValues = {(int) reports.chartValue224, (int) reports.chartValue236, (int) reports.chartValue248,
                    (int) reports.chartValue260, (int) reports.chartValue272, (int) reports.chartValue284};
            ChartEntry aEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(aEntry, aValues[i], aEntries, aEntry, i, 1)) {
                aEntry = new ChartEntry();
            }
            // Water totals for items 18 to 23, chartValue225 to chartValue285.
            int[] waterValues = {(int) reports.chartValue225, (int) reports.chartValue237, (int) reports.chartValue249,
                    (int) reports.chartValue261, (int) reports.chartValue273, (int) reports.chartValue285};
            ChartEntry waterEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(waterEntry, waterValues[i], waterEntries, waterEntry, i, 1)) {
                waterEntry = new ChartEntry();
            }
            if (reports.tordevikEnabled) {
                // Tordevik first values for items 18 to 23, accumulator055 to accumulator070 in
                // steps of 3.
                int[] firstValues = {(int) reports.accumulator055, (int) reports.accumulator058, (int) reports.accumulator061,
                        (int) reports.accumulator064, (int) reports.accumulator067, (int) reports.accumulator070};
                ChartEntry firstEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(firstEntry, firstValues[i], firstEntries, firstEntry, i, 1)) {
                    firstEntry = new ChartEntry();
                }
                int[] secondValues = {(int) reports.accumulator056, (int) reports.accumulator059, (int) reports.accumulator062,
                        (int) reports.accumulator065, (int) reports.accumulator068, (int) reports.accumulator071};
                ChartEntry secondEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(secondEntry, secondValues[i], secondEntries, secondEntry, i, 1)) {
                    secondEntry = new ChartEntry();
                }
                int[] thirdValues = {(int) reports.accumulator057, (int) reports.accumulator060, (int) reports.accumulator063,
                        (int) reports.accumulator066, (int) reports.accumulator069, (int) reports.accumulator072};
                ChartEntry thirdEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(thirdEntry, thirdValues[i], thirdEntries, thirdEntry, i, 1)) {
                    thirdEntry = new ChartEntry();
                }
            }
            // Labels from data entries 18 to 23.
            for (int i = 18; i < 24; i++) {
                labels.add(Reports.getItemLabel(reports, (String) ((List) this.data).get(i)));
            }
        } else if (selectedPart == 4) {
            // Part 4 covers items 24 to 29: positive C totals chartValue289 to chartValue349, 12
            // apart.
            int[] positiveValues = {(int) reports.chartValue289, (int) reports.chartValue301, (int) reports.chartValue313,
                    (int) reports.chartValue325, (int) reports.chartValue337, (int) reports.chartValue349};
            ChartEntry positiveEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(positiveEntry, positiveValues[i], positiveEntries, positiveEntry, i, 1)) {
                positiveEntry = new ChartEntry();
            }
            int[] negativeValues = {(int) reports.chartValue290, (int) reports.chartValue302, (int) reports.chartValue314,
                    (int) reports.chartValue326, (int) reports.chartValue338, (int) reports.chartValue350};
            ChartEntry negativeEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(negativeEntry, negativeValues[i], negativeEntries, negativeEntry, i, 1)) {
                negativeEntry = new ChartEntry();
            }
            // Totals for items 24 to 29: chartValue289 with chartValue290 up to chartValue349 with
            // chartValue350.
            int[] totalValues = {(int) (reports.chartValue290 + reports.chartValue289), (int) (reports.chartValue302 + reports.chartValue301),
                    (int) (reports.chartValue314 + reports.chartValue313), (int) (reports.chartValue326 + reports.chartValue325),
                    (int) (reports.chartValue338 + reports.chartValue337), (int) (reports.chartValue350 + reports.chartValue349)};
            ChartEntry totalEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(totalEntry, totalValues[i], totalEntries, totalEntry, i, 1)) {
                totalEntry = new ChartEntry();
            }
            int[] zValues = {(int) reports.chartValue291, (int) reports.chartValue303, (int) reports.chartValue315,
                    (int) reports.chartValue327, (int) reports.chartValue339, (int) reports.chartValue351};
            ChartEntry zEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(zEntry, zValues[i], zEntries, zEntry, i, 1)) {
                zEntry = new ChartEntry();
            }
            int[] fValues = {(int) reports.chartValue292, (int) reports.chartValue304, (int) reports.chartValue316,
                    (int) reports.chartValue328, (int) reports.chartValue340, (int) reports.chartValue352};
            ChartEntry fEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(fEntry, fValues[i], fEntries, fEntry, i, 1)) {
                fEntry = new ChartEntry();
            }
            int[] yValues = {(int) reports.chartValue293, (int) reports.chartValue305, (int) reports.chartValue317,
                    (int) reports.chartValue329, (int) reports.chartValue341, (int) reports.chartValue353};
            ChartEntry yEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(yEntry, yValues[i], yEntries, yEntry, i, 1)) {
                yEntry = new ChartEntry();
            }
            int[] xValues = {(int) reports.chartValue294, (int) reports.chartValue306, (int) reports.chartValue318,
                    (int) reports.chartValue330, (int) reports.chartValue342, (int) reports.chartValue354};
            ChartEntry xEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(xEntry, xValues[i], xEntries, xEntry, i, 1)) {
                xEntry = new ChartEntry();
            }
            int[] bValues = {(int) reports.chartValue295, (int) reports.chartValue307, (int) reports.chartValue319,
                    (int) reports.chartValue331, (int) reports.chartValue343, (int) reports.chartValue355};
            ChartEntry bEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(bEntry, bValues[i], bEntries, bEntry, i, 1)) {
                bEntry = new ChartEntry();
            }
            int[] aValues = {(int) reports.chartValue296, (int) reports.chartValue308, (int) reports.chartValue320,
                    (int) reports.chartValue332, (int) reports.chartValue344, (int) reports.chartValue356};
            ChartEntry aEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(aEntry, aValues[i], aEntries, aEntry, i, 1)) {
                aEntry = new ChartEntry();
            }
            // Water totals for items 24 to 29, chartValue297 to chartValue357.
            int[] waterValues = {(int) reports.chartValue297, (int) reports.chartValue309, (int) reports.chartValue321,
                    (int) reports.chartValue333, (int) reports.chartValue345, (int) reports.chartValue357};
            ChartEntry waterEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(waterEntry, waterValues[i], waterEntries, waterEntry, i, 1)) {
                waterEntry = new ChartEntry();
            }
            if (reports.tordevikEnabled) {
                // Tordevik first values for items 24 to 29, accumulator073 to accumulator088 in
                // steps of 3.
                int[] firstValues = {(int) reports.accumulator073, (int) reports.accumulator076, (int) reports.accumulator079,
                        (int) reports.accumulator082, (int) reports.accumulator085, (int) reports.accumulator088};
                ChartEntry firstEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(firstEntry, firstValues[i], firstEntries, firstEntry, i, 1)) {
                    firstEntry = new ChartEntry();
                }
                int[] secondValues = {(int) reports.accumulator074, (int) reports.accumulator077, (int) reports.accumulator080,
                        (int) reports.accumulator083, (int) reports.accumulator086, (int) reports.accumulator089};
                ChartEntry secondEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(secondEntry, secondValues[i], secondEntries, secondEntry, i, 1)) {
                    secondEntry = new ChartEntry();
                }
                int[] thirdValues = {(int) reports.accumulator075, (int) reports.accumulator078, (int) reports.accumulator081,
                        (int) reports.accumulator084, (int) reports.accumulator087, (int) reports.accumulator090};
                ChartEntry thirdEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(thirdEntry, thirdValues[i], thirdEntries, thirdEntry, i, 1)) {
                    thirdEntry = new ChartEntry();
                }
            }
            // Labels from data entries 24 to 29.
            for (int i = 24; i < 30; i++) {
                labels.add(Reports.getItemLabel(reports, (String) ((List) this.data).get(i)));
            }

            // Only this part writes an info log line, with tag ReportTask; the other parts log
            // nothing here.
            Log.i("ReportTask", "run: ");
        } else if (selectedPart == 5) {
            // Part 5 covers items 30 to 35, the last six: positive C totals chartValue361 to
            // chartValue421, 12 apart.
            int[] positiveValues = {(int) reports.chartValue361, (int) reports.chartValue373, (int) reports.chartValue385,
                    (int) reports.chartValue397, (int) reports.chartValue409, (int) reports.chartValue421};
            ChartEntry positiveEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(positiveEntry, positiveValues[i], positiveEntries, positiveEntry, i, 1)) {
                positiveEntry = new ChartEntry();
            }
            int[] negativeValues = {(int) reports.chartValue362, (int) reports.chartValue374, (int) reports.chartValue386,
                    (int) reports.chartValue398, (int) reports.chartValue410, (int) reports.chartValue422};
            ChartEntry negativeEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(negativeEntry, negativeValues[i], negativeEntries, negativeEntry, i, 1)) {
                negativeEntry = new ChartEntry();
            }
            // Totals for items 30 to 35: chartValue361 with chartValue362 up to chartValue421 with
            // chartValue422.
            int[] totalValues = {(int) (reports.chartValue362 + reports.chartValue361), (int) (reports.chartValue374 + reports.chartValue373),
                    (int) (reports.chartValue386 + reports.chartValue385), (int) (reports.chartValue398 + reports.chartValue397),
                    (int) (reports.chartValue410 + reports.chartValue409), (int) (reports.chartValue422 + reports.chartValue421)};
            ChartEntry totalEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(totalEntry, totalValues[i], totalEntries, totalEntry, i, 1)) {
                totalEntry = new ChartEntry();
            }
            int[] zValues = {(int) reports.chartValue363, (int) reports.chartValue375, (int) reports.chartValue387,
                    (int) reports.chartValue399, (int) reports.chartValue411, (int) reports.chartValue423};
            ChartEntry zEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(zEntry, zValues[i], zEntries, zEntry, i, 1)) {
                zEntry = new ChartEntry();
            }
            int[] fValues = {(int) reports.chartValue364, (int) reports.chartValue376, (int) reports.chartValue388,
                    (int) reports.chartValue400, (int) reports.chartValue412, (int) reports.chartValue424};
            ChartEntry fEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(fEntry, fValues[i], fEntries, fEntry, i, 1)) {
                fEntry = new ChartEntry();
            }
            int[] yValues = {(int) reports.chartValue365, (int) reports.chartValue377, (int) reports.chartValue389,
                    (int) reports.chartValue401, (int) reports.chartValue413, (int) reports.chartValue425};
            ChartEntry yEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(yEntry, yValues[i], yEntries, yEntry, i, 1)) {
                yEntry = new ChartEntry();
            }
            int[] xValues = {(int) reports.chartValue366, (int) reports.chartValue378, (int) reports.chartValue390,
                    (int) reports.chartValue402, (int) reports.chartValue414, (int) reports.chartValue426};
            ChartEntry xEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(xEntry, xValues[i], xEntries, xEntry, i, 1)) {
                xEntry = new ChartEntry();
            }
            int[] bValues = {(int) reports.chartValue367, (int) reports.chartValue379, (int) reports.chartValue391,
                    (int) reports.chartValue403, (int) reports.chartValue415, (int) reports.chartValue427};
            ChartEntry bEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(bEntry, bValues[i], bEntries, bEntry, i, 1)) {
                bEntry = new ChartEntry();
            }
            int[] aValues = {(int) reports.chartValue368, (int) reports.chartValue380, (int) reports.chartValue392,
                    (int) reports.chartValue404, (int) reports.chartValue416, (int) reports.chartValue428};
            ChartEntry aEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(aEntry, aValues[i], aEntries, aEntry, i, 1)) {
                aEntry = new ChartEntry();
            }
            // Water totals for items 30 to 35, chartValue369 to chartValue429, the highest water
            // slot.
            int[] waterValues = {(int) reports.chartValue369, (int) reports.chartValue381, (int) reports.chartValue393,
                    (int) reports.chartValue405, (int) reports.chartValue417, (int) reports.chartValue429};
            ChartEntry waterEntry;
            for (int i = 0; i < 6; i = ViewStateHelper.addEntry(waterEntry, waterValues[i], waterEntries, waterEntry, i, 1)) {
                waterEntry = new ChartEntry();
            }
            if (reports.tordevikEnabled) {
                // Tordevik first values for items 30 to 35, accumulator091 to accumulator106; the
                // third list ends at accumulator108.
                int[] firstValues = {(int) reports.accumulator091, (int) reports.accumulator094, (int) reports.accumulator097,
                        (int) reports.accumulator100, (int) reports.accumulator103, (int) reports.accumulator106};
                ChartEntry firstEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(firstEntry, firstValues[i], firstEntries, firstEntry, i, 1)) {
                    firstEntry = new ChartEntry();
                }
                int[] secondValues = {(int) reports.accumulator092, (int) reports.accumulator095, (int) reports.accumulator098,
                        (int) reports.accumulator101, (int) reports.accumulator104, (int) reports.accumulator107};
                ChartEntry secondEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(secondEntry, secondValues[i], secondEntries, secondEntry, i, 1)) {
                    secondEntry = new ChartEntry();
                }
                int[] thirdValues = {(int) reports.accumulator093, (int) reports.accumulator096, (int) reports.accumulator099,
                        (int) reports.accumulator102, (int) reports.accumulator105, (int) reports.accumulator108};
                ChartEntry thirdEntry;
                for (int i = 0; i < 6; i = ViewStateHelper.addEntry(thirdEntry, thirdValues[i], thirdEntries, thirdEntry, i, 1)) {
                    thirdEntry = new ChartEntry();
                }
            }
            // Labels from data entries 30 to 35, the highest indices read from the name list.
            for (int i = 30; i < 36; i++) {
                labels.add(Reports.getItemLabel(reports, (String) ((List) this.data).get(i)));
            }
        }

        // itemListJ0 is rebuilt on every call, whether or not totals were recomputed, from
        // Reports.loadItemList for selectedIndexU0; clearing first empties the old list object
        // before the field is replaced.
        reports.itemListJ0.clear();
        reports.itemListJ0 = Reports.loadItemList(reports, reports.selectedIndexU0);
        // The lists are handed over by position, and several neighbours share the ArrayList type,
        // so swapping two of them would still compile. This run keeps no reference to them after
        // posting, and the next call makes new ones.
        reports.uiHandler.post(new ReportsUpdateTask(this, negativeEntries, positiveEntries, labels, totalEntries, zEntries,
                xEntries, fEntries, yEntries, aEntries, bEntries, waterEntries, firstEntries, secondEntries, thirdEntries));
        // Drops any queued runs of reports.refreshRunnable from the handler; the ReportsUpdateTask
        // just posted is a different object and stays queued.
        reports.uiHandler.removeCallbacks(reports.refreshRunnable);
    }

    @Override
    public void run() {
        // kind is read once, when run starts; every case ends in break, so exactly one branch runs
        // per call.
        switch (this.kind) {
            // data must be a Bundle or null and target a BundleReceiver; part is handed over as
            // the first argument of receive.
            case 0:
                ((BundleReceiver) this.target).receive(this.part, (Bundle) this.data);
                break;
            case 1: {
                // target is cast to h_2 and held as f_2; part and the DispatchHandler in data
                // supply the lookup index and the value to deliver.
                f_2 registry = (h_2) this.target;
                // The value delivered is the DispatchHandler's target field, not the handler
                // itself.
                Object result = ((DispatchHandler) this.data).target;
                // registry.a is looked up with part; a null key means nothing is found for it and
                // this case does nothing more.
                String key = (String) registry.a.get(this.part);
                if (key != null) {
                    // The callback under key comes from registry.e; if it or its a field is null,
                    // control drops to the fallback that stores the value instead.
                    androidx.activity.result.d_2 callback = (androidx.activity.result.d_2) registry.e.get(key);
                    if (callback != null) {
                        androidx.activity.result.b_2 resultCallback = callback.a;
                        if (resultCallback != null) {
                            // h(result) runs only when removing key from registry.d succeeds; if
                            // that removal fails, the break still follows, so the value is neither
                            // delivered nor stored.
                            if (registry.d.remove(key)) {
                                resultCallback.h(result);
                            }
                            break;
                        }
                    }

                    // Fallback when no callback can take the value: key is removed from registry.g
                    // and result is put into registry.f under key.
                    registry.g.remove(key);
                    registry.f.put(key, result);
                }
                break;
            }
            // Calls the target's a with part, 0 and a new Intent whose action and extra carry the
            // SendIntentException from data; nothing is launched here, the failure is only handed
            // on.
            case 2:
                ((h_2) this.target).a(this.part, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.data));
                break;
            case 3: {
                // An empty permissions array gives an empty grantResults, and the callback is
                // still made with part as its request code.
                String[] permissions = (String[]) this.data;
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity) this.target;
                // checkPermission is asked about this app's own package name, so the results
                // reflect what is already granted; this branch shows no request dialog.
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                // count is read once; grantResults has the same length, so index i in both arrays
                // refers to the same permission.
                int count = permissions.length;

                for (int i = 0; i < count; ++i) {
                    // Each slot gets PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, in
                    // the order of permissions; the activity must implement PermissionCallback for
                    // the call that follows.
                    grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                }

                ((PermissionCallback) activity).onRequestPermissionsResult(this.part, permissions, grantResults);
                break;
            }
            case 4: {
                // data must be an ActionDispatcher; its online field is cast to CallbackListener,
                // and a null there skips the call without error. part is passed as the callback's
                // argument.
                CallbackListener listener = (CallbackListener) ((ActionDispatcher) this.data).online;
                if (listener != null) {
                    listener.onCallback(this.part);
                }
                break;
            }
            case 5: {
                // For lists built by the kind 5 constructors this is a private copy, so the loops
                // see the contents as they were at construction.
                List callbacks = (List) this.data;
                int size = callbacks.size();
                // part 1 selects calling a() on each callback; size is read once before either
                // loop.
                if (this.part != 1) {
                    for (int i = 0; i < size; ++i) {
                        ((androidx.emoji2.text.j_2) callbacks.get(i)).getClass();
                    }
                } else {
                    // Callbacks run in list order on the calling thread; an exception from one a()
                    // ends the loop, leaving later callbacks uncalled.
                    for (int i = 0; i < size; ++i) {
                        ((androidx.emoji2.text.j_2) callbacks.get(i)).a();
                    }
                }
                break;
            }
            case 6: {
                // target must be a Mavad_madani; data is a String and part an int, passed to
                // pageHelper as the first two query arguments.
                Mavad_madani mavadMadani = (Mavad_madani) this.target;
                // The old list object is emptied before the field is replaced by the query result,
                // so anything else holding it sees it empty.
                mavadMadani.pendingList.clear();
                // mealType is turned into a string by appending it to an empty builder. The key
                // "10" loads through queryFoodByDateAndUser; any other key is passed to
                // queryFoodByDateUserMeal.
                String mealKey = ViewStateHelper.appendIntAndString(new StringBuilder(), mavadMadani.mealType, "");
                if (mealKey.equals("10")) {
                    mavadMadani.pendingList = mavadMadani.pageHelper.queryFoodByDateAndUser((String) this.data, this.part);
                } else {
                    // mealKey is passed as the text that was just compared, not the int mealType.
                    mavadMadani.pendingList = mavadMadani.pageHelper.queryFoodByDateUserMeal((String) this.data, this.part, mealKey);
                }

                // All thirty totals are set to 0 before the loop adds into them, so running the
                // task twice on the same list gives the same totals rather than doubled ones.
                mavadMadani.spareFloat_T0 = 0.0F;
                mavadMadani.spareFloat_U0 = 0.0F;
                mavadMadani.spareFloat_V0 = 0.0F;
                mavadMadani.spareFloat_W0 = 0.0F;
                mavadMadani.spareFloat_X0 = 0.0F;
                mavadMadani.spareFloat_Y0 = 0.0F;
                mavadMadani.spareFloat_Z0 = 0.0F;
                mavadMadani.spareFloat_a1 = 0.0F;
                mavadMadani.spareFloat_b1 = 0.0F;
                mavadMadani.spareFloat_c1 = 0.0F;
                mavadMadani.spareFloat_d1 = 0.0F;
                mavadMadani.spareFloat_e1 = 0.0F;
                mavadMadani.spareFloat_f1 = 0.0F;
                mavadMadani.spareFloat_g1 = 0.0F;
                mavadMadani.spareFloat_h1 = 0.0F;
                mavadMadani.spareFloat_i1 = 0.0F;
                mavadMadani.spareFloat_j1 = 0.0F;
                mavadMadani.spareFloat_k1 = 0.0F;
                mavadMadani.spareFloat_l1 = 0.0F;
                mavadMadani.spareFloat_m1 = 0.0F;
                mavadMadani.spareFloat_n1 = 0.0F;
                mavadMadani.spareFloat_o1 = 0.0F;
                mavadMadani.spareFloat_p1 = 0.0F;
                mavadMadani.spareFloat_q1 = 0.0F;
                mavadMadani.spareFloat_r1 = 0.0F;
                mavadMadani.spareFloat_s1 = 0.0F;
                mavadMadani.spareFloat_t1 = 0.0F;
                mavadMadani.spareFloat_u1 = 0.0F;
                mavadMadani.spareFloat_v1 = 0.0F;
                mavadMadani.spareFloat_w1 = 0.0F;

                for (int i = 0; i < mavadMadani.pendingList.size(); ++i) {
                    // Values of calories below zero go to U0, and zero or above go to T0, so T0 + U0
                    // equals the plain sum of calories. For example, 5, -2 and 0 give T0 = 5 and U0 = -2.
                    if (((DailyRecord) mavadMadani.pendingList.get(i)).energy < 0.0F) {
                        mavadMadani.spareFloat_U0 += ((DailyRecord) mavadMadani.pendingList.get(i)).energy;
                    } else {
                        mavadMadani.spareFloat_T0 += ((DailyRecord) mavadMadani.pendingList.get(i)).energy;
                    }

                    // Every field other than energy is added, with its sign, into a single total:
                    // protein into V0, carb into W0 and so on down to vitamin_k into w1. An empty
                    // list leaves all thirty at 0.
                    mavadMadani.spareFloat_V0 += ((DailyRecord) mavadMadani.pendingList.get(i)).protein;
                    mavadMadani.spareFloat_W0 += ((DailyRecord) mavadMadani.pendingList.get(i)).carb;
                    mavadMadani.spareFloat_X0 += ((DailyRecord) mavadMadani.pendingList.get(i)).fibr;
                    mavadMadani.spareFloat_Y0 += ((DailyRecord) mavadMadani.pendingList.get(i)).fat;
                    mavadMadani.spareFloat_Z0 += ((DailyRecord) mavadMadani.pendingList.get(i)).suger;
                    mavadMadani.spareFloat_a1 += ((DailyRecord) mavadMadani.pendingList.get(i)).salt;
                    mavadMadani.spareFloat_b1 += ((DailyRecord) mavadMadani.pendingList.get(i)).cholesterol;
                    Float.valueOf(((DailyRecord) mavadMadani.pendingList.get(i)).sodium).floatValue();
                    mavadMadani.spareFloat_c1 += ((DailyRecord) mavadMadani.pendingList.get(i)).potassium;
                    mavadMadani.spareFloat_d1 += ((DailyRecord) mavadMadani.pendingList.get(i)).phosphorus;
                    mavadMadani.spareFloat_e1 += ((DailyRecord) mavadMadani.pendingList.get(i)).iron;
                    mavadMadani.spareFloat_f1 += ((DailyRecord) mavadMadani.pendingList.get(i)).calcium;
                    mavadMadani.spareFloat_g1 += ((DailyRecord) mavadMadani.pendingList.get(i)).magnesium;
                    mavadMadani.spareFloat_h1 += ((DailyRecord) mavadMadani.pendingList.get(i)).copper;
                    mavadMadani.spareFloat_i1 += ((DailyRecord) mavadMadani.pendingList.get(i)).zinc;
                    mavadMadani.spareFloat_j1 += ((DailyRecord) mavadMadani.pendingList.get(i)).selenium;
                    mavadMadani.spareFloat_k1 += ((DailyRecord) mavadMadani.pendingList.get(i)).vitamin_c;
                    mavadMadani.spareFloat_l1 += ((DailyRecord) mavadMadani.pendingList.get(i)).biotin;
                    mavadMadani.spareFloat_m1 += ((DailyRecord) mavadMadani.pendingList.get(i)).folic_acid;
                    mavadMadani.spareFloat_n1 += ((DailyRecord) mavadMadani.pendingList.get(i)).pantothenic_acid;
                    mavadMadani.spareFloat_o1 += ((DailyRecord) mavadMadani.pendingList.get(i)).b1;
                    mavadMadani.spareFloat_p1 += ((DailyRecord) mavadMadani.pendingList.get(i)).b2;
                    mavadMadani.spareFloat_q1 += ((DailyRecord) mavadMadani.pendingList.get(i)).b3;
                    mavadMadani.spareFloat_r1 += ((DailyRecord) mavadMadani.pendingList.get(i)).b6;
                    mavadMadani.spareFloat_s1 += ((DailyRecord) mavadMadani.pendingList.get(i)).b12;
                    mavadMadani.spareFloat_t1 += ((DailyRecord) mavadMadani.pendingList.get(i)).vitamin_a;
                    mavadMadani.spareFloat_u1 += ((DailyRecord) mavadMadani.pendingList.get(i)).vitamin_d;
                    mavadMadani.spareFloat_v1 += ((DailyRecord) mavadMadani.pendingList.get(i)).vitamin_e;
                    mavadMadani.spareFloat_w1 += ((DailyRecord) mavadMadani.pendingList.get(i)).vitamin_k;
                }

                // Posted only after every total is final; 22 and this task are handed to
                // ScreenUpdateRunnable, and the handler runs it later rather than here.
                mavadMadani.handler.post(new ScreenUpdateRunnable(22, this));
                break;
            }
            case 7:
                // The queries and sums run on whichever thread calls run; only the finished chart
                // lists go through reports.uiHandler.
                this.accumulateStats();
                break;
            // Any kind other than 0 to 7 lands here: target must be a BottomSheetBehavior, which is
            // settled into the state part (data, the sheet's View, is not needed for that).
            default:
                ((BottomSheetBehavior) this.target).setState(this.part);
        }
    }
}
