/*
 * RecyclerView adapter whose mode is fixed by the constructor used. Mode 0 lists ExerciseItem rows
 * with amount, name and a drawable found by name. Mode 1 lists GoalItem reports with status
 * colour, dates, delete, card and more actions, and a line chart of the goal's recorded values.
 * The viewType field, not the framework's view type argument, picks both the layout in
 * onCreateViewHolder and the binding in onBindViewHolder. Each constructor also creates its own
 * database helper and keeps it in dbHelper.
 */
package app.workout2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.PositionClickListener;
import app.converter.ClickDispatcher;
import app.tordevik.MultiDbHelper;
import app.diet.LocalDatabase;
import app.favorites.ClickListener;
import app.goals.GoalReportViewHolder;
import app.goals.HadafReportCallback;
import axes.BaseAxis;
import axes.HorizontalAxis;
import chartmodel.ChartEntry;
import chartview.ViewportHandler;
import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;
import com.github.mikephil.charting.charts.LineChart;
import compat.ColorHelper;
import formatter.LabelFormatter;
import model.GoalItem;
import series.DataPoint;
import series.LineChartData;
import series.LineSeries;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutReportAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds ExerciseItem elements in mode 0 and GoalItem elements in mode 1. Binding casts every
     * element to the type of the mode, so an element of the other type throws ClassCastException.
     */
    public final List items;
    /**
     * A String in mode 0 and a HadafReportCallback in mode 1. The binding code here does not read
     * it.
     */
    public final Object payload;
    public final SQLiteOpenHelper dbHelper;
    /**
     * 0 selects exercise rows; 1 selects goal reports.
     */
    public final int viewType;

    public WorkoutReportAdapter(Context context, ArrayList exerciseItems, String payload) {
        viewType = 0;
        this.context = context;
        items = exerciseItems;
        this.payload = payload;
        // Mode 0 uses LocalDatabase created with argument 2.
        dbHelper = new LocalDatabase(context, 2);
    }

    /**
     * @param payload is instance of HadafReportCallback for viewType 1
     */
    public WorkoutReportAdapter(Context context, ArrayList goalItems, HadafReportCallback payload) {
        viewType = 1;
        this.context = context;
        items = goalItems;
        this.payload = payload;
        // Mode 1 uses MultiDbHelper created with argument 5.
        dbHelper = new MultiDbHelper(context, 5);
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the row count matches items in either mode.
        switch (viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                WorkoutViewHolder viewHolder = (WorkoutViewHolder) holder;

                // The whole row gets a PositionClickListener with code 9 and this row's position.
                PositionClickListener clickListener = new PositionClickListener(position, 9, this);
                viewHolder.clickLayout.setOnClickListener(clickListener);

                // unitType 0 appends the seconds label and any other value appends the count
                // label. For example, amount 30 with unitType 0 shows "30 ثانیه ".
                String amountText = (((ExerciseItem) items.get(position)).unitType == 0 ?
                        ((ExerciseItem) items.get(position)).amount + " ثانیه " : ((ExerciseItem) items.get(position)).amount + " عدد ");
                viewHolder.amountView.setText(amountText);

                String name = ((ExerciseItem) items.get(position)).name;
                viewHolder.nameView.setText(name);

                // imageName is resolved as a drawable in the app's own package. A name with no
                // matching drawable makes getIdentifier return 0.
                Glide.with(context).load(context.getResources().getIdentifier(((ExerciseItem) items.get(position)).imageName, "drawable", context.getPackageName()))
                        .into(viewHolder.imageView);
                return;
            default:
                // Mode 1 relies on onCreateViewHolder having built a GoalReportViewHolder for it.
                GoalReportViewHolder goalHolder = (GoalReportViewHolder) holder;

                TextView moreText = goalHolder.moreText;

                moreText.setText("بیشتر");

                String statusText = ((GoalItem) items.get(position)).statusText;
                goalHolder.statusText.setText(statusText);

                String start = ((GoalItem) items.get(position)).startText;
                goalHolder.startDateText.setText(start);

                String end = ((GoalItem) items.get(position)).endText;
                goalHolder.endDateText.setText(end);

                String goalTitle = ((GoalItem) items.get(position)).description;
                goalHolder.nameText.setText(goalTitle);

                // ****** Check Goal Status *********

                if (((GoalItem) items.get(position)).status == 1) {
                    // Only statuses 1, 2 and 3 set a colour. For any other status the icon keeps
                    // whatever background it already had.
                    goalHolder.colorIcon.setBackgroundColor(ColorHelper.getColor(context, R.color.green_100));
                } else if (((GoalItem) items.get(position)).status == 2) {
                    goalHolder.colorIcon.setBackgroundColor(ColorHelper.getColor(context, R.color.green_new));
                } else if (((GoalItem) items.get(position)).status == 3) {
                    goalHolder.colorIcon.setBackgroundColor(ColorHelper.getColor(context, R.color.orange_400));
                }

                // ****** Delete Operation *********

                PositionClickListener deleteListener = new PositionClickListener(position, 18, this);
                // Delete passes the position with code 18. The card listener below uses code 20
                // with no position, and the more text gets code 9 together with the holder.
                goalHolder.deleteIcon.setOnClickListener(deleteListener);

                ClickDispatcher cardListener = new ClickDispatcher(20, this);
                goalHolder.cardParent.setOnClickListener(cardListener);

                moreText.setOnClickListener(new ClickListener(this, position, goalHolder, 9));

                // When values is empty the chart below is cleared, so a reused holder does not
                // keep its earlier chart. count is the lowest x-axis label count.
                int count = 2;

                // the chart is built only when the goal has recorded values
                if (((GoalItem) items.get(position)).values.size() > 0) {
                    ArrayList<ChartEntry> chartEntries = new ArrayList<>();

                    // Each value is converted to int by truncating toward zero, so 72.9 becomes
                    // 72.
                    for (int i = 0; i < ((GoalItem) items.get(position)).values.size(); i++) {
                        ChartEntry entry = new ChartEntry();
                        entry.value = (int) (float) ((GoalItem) items.get(position)).values.get(i);
                        chartEntries.add(entry);
                    }
                    List<String> labels = ((GoalItem) items.get(position)).labels;
                    List<String> users = new ArrayList<>();
                    // Copies the labels so the formatter keeps its own list, separate from later
                    // changes to the goal's labels.
                    users.addAll(labels);

                    LineChart chart = goalHolder.chart;
                    HorizontalAxis xaxis = chart.getXAxis();
                    xaxis.position = 2;
                    xaxis.drawGridLines = false;
                    xaxis.axisLineColor = Color.BLACK;
                    xaxis.textColor = Color.BLACK;
                    xaxis.setTextSize(9);
                    xaxis.gridColor = Color.BLACK;
                    xaxis.drawGridLines = false;
                    xaxis.drawLabels = true;
                    xaxis.refresh();
                    xaxis.avoidFirstLastClipping = true;
                    chart.getXAxis().valueFormatter = new LabelFormatter(users);

                    BaseAxis xAxis = chart.getXAxis();
                    // The label count is held between 2 and 25. For example, 1 entry gives 2, 10
                    // entries give 10 and 40 entries give 25.
                    xAxis.labelCount = Math.max(chartEntries.size() > 25 ? 25 : chartEntries.size(), count);
                    xAxis.forceLabels = false;

                    chart.getAxisLeft().axisLineColor = Color.BLACK;
                    chart.getAxisRight().axisLineColor = Color.BLACK;

                    chart.findFocus();
                    chart.setTouchEnabled(true);
                    chart.setDragEnabled(true);
                    chart.setScaleEnabled(false);
                    chart.setPinchZoom(true);
                    chart.setExtraRightOffset(5f);
                    chart.setExtraLeftOffset(5f);
                    chart.setExtraBottomOffset(5f);
                    chart.getDescription().setTextSize(14);
                    chart.getDescription().textColor = Color.BLACK;
                    chart.getDescription().text = "";
                    chart.getLegend().enabled = false;
                    chart.b();
                    chart.a();

                    // Maximum horizontal zoom is a quarter of the entry count, never below 1. For
                    // example, 10 entries give 2.5 and 3 entries give 1.
                    float scaleValue = chartEntries.size() / 4f;
                    if (scaleValue < 1) scaleValue = 1f;
                    ViewportHandler viewport = chart.w;
                    viewport.maxScaleX = scaleValue;
                    // Re-limiting after each scale bound keeps the current matrix inside the new
                    // limits.
                    viewport.limitTransAndScale(viewport.matrix, viewport.contentRect);
                    viewport.minScaleX = 1f;
                    viewport.limitTransAndScale(viewport.matrix, viewport.contentRect);

                    chart.l(chartEntries.size());
                    chart.h();

                    /**
                     * Set Entries on Chart
                     */
                    ArrayList<DataPoint> entries = new ArrayList<>();

                    if (chartEntries.size() > 0) {
                        for (int i = 0; i < chartEntries.size(); i++) {
                            // Each point's x is its index and its y is the truncated value, so
                            // points are evenly spaced whatever the labels say.
                            entries.add(new DataPoint(i, chartEntries.get(i).value));
                        }
                    }

                    LineSeries dataset = new LineSeries(entries);
                    dataset.setColor(ColorHelper.getColor(context, R.color.green_new));
                    /**
                     * LineDataSet Drawing
                     */
                    dataset.setCircleColor(Color.GREEN);
                    dataset.drawFilled = true;
                    dataset.setCircleRadius(18f);
                    dataset.setCircleColor(Color.BLACK);
                    dataset.applyStyle();
                    dataset.mode = 4; // Line Style Customize
                    dataset.fillDrawable = ColorHelper.getDrawable(context, R.drawable.weight_report);

                    LineChartData lineData = new LineChartData(dataset);
                    // Setting the data and then invalidating redraws the recycled chart with this
                    // goal's series.
                    chart.setData(lineData);
                    chart.invalidate();

                } else {
                    // Clearing the data keeps a reused holder from showing another goal's chart.
                    goalHolder.chart.setData(null);
                    goalHolder.chart.invalidate();
                }

                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The framework's viewType argument is ignored; every row uses the layout of the adapter's
        // mode.
        switch (this.viewType) {
            case 0:
                View recyclerView = LayoutInflater.from(context).inflate(R.layout.recy_workout, parent, false);
                return new WorkoutViewHolder(recyclerView);
            default:
                View recyclerViewOne = LayoutInflater.from(context).inflate(R.layout.rv_hadafreports, parent, false);
                return new GoalReportViewHolder(recyclerViewOne);
        }
    }
}
