/*
 * Shows a list of TaskDB records in a RecyclerView, either as in-progress rows with a progress bar
 * or as completed rows. One layout, chosen by the viewType given at construction, is used for
 * every row. refreshTasks swaps in a copy of a new list and repaints only when something shown has
 * changed; onCreateViewHolder inflates and checks the row views; onBindViewHolder fills them and
 * loads the cover with Glide. When a cover fails to load, the task's post link is opened through
 * openPostLink. Binding a completed task whose completion has not been reported logs its duration
 * once and marks the stored record so later binds skip it.
 */
package com.fast.like.followers.instagram.analysis.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.ItemTaskCompletedBinding;
import com.fast.like.followers.instagram.analysis.databinding.ItemTaskInProgressBinding;
import com.fast.like.followers.instagram.analysis.db.TaskDB;
import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;
import com.bumptech.glide.request.target.Target;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AboutNavigator;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Ref;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GrayscaleTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestOptions;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.fast.like.followers.instagram.analysis.utils.ui.view.TaskLinkOpener;
import com.bumptech.glide.Glide;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

public final class TaskRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows being shown; the constructor and refreshTasks set it to copies made here, so later
     * edits to a caller's list do not reach the adapter until refreshTasks is called again.
     */
    public ArrayList<TaskDB> taskList;
    /**
     * Picks the layout for every row: 1 means completed rows, any other value means in-progress
     * rows. onCreateViewHolder reads this field rather than its own viewType argument, because
     * getItemViewType is not overridden.
     */
    public int viewType;
    /**
     * Used for Glide requests, colors and strings while binding; openPostLink uses the application
     * context instead.
     */
    public Context context;

    public TaskRvAdapter(Context context, int viewType, ArrayList<TaskDB> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "taskList");
        this.context = context;
        this.viewType = viewType;
        // Copying keeps the caller from changing the rows out from under RecyclerView without a
        // notify call.
        this.taskList = new ArrayList<TaskDB>(list);
    }

    /**
     * Replaces the rows and calls notifyDataSetChanged; it is synchronized so two refreshes cannot
     * interleave their compare and swap. With isRefresh false the new list is always taken. With
     * true it is taken only if the size differs or some position differs in taskId, hasCount or
     * cover. Example: both lists hold 3 tasks and only the second has hasCount 6 instead of 5, so
     * isChange becomes true and the new list is shown.
     */
    public final synchronized void refreshTasks(ArrayList<TaskDB> list, boolean isRefresh) {
        Intrinsics.checkNotNullParameter(list, "taskList");
        ArrayList<TaskDB> arrayList = new ArrayList<TaskDB>();
        boolean isChange = true;
        if (isRefresh) {
            // A change in size is enough on its own; the item-by-item check runs only when the
            // sizes match.
            isChange = list.size() != taskList.size();
            if (!isChange) {
                for (TaskDB task : list) {
                    int index = list.indexOf(task);
                    if (task.getTaskId() != taskList.get(index).getTaskId()
                            || task.getHasCount() != taskList.get(index).getHasCount()
                            || !Intrinsics.areEqual(task.getCover(), taskList.get(index).getCover())) {
                        isChange = true;
                    }
                }
            }
        }
        // Filling a fresh ArrayList keeps the adapter from sharing the caller's list object.
        if (isChange) {
            arrayList.addAll(list);
            this.taskList = arrayList;
            notifyDataSetChanged();
        }
    }

    /**
     * Fills one row. Each branch loads the cover through AppUtils.fixCoverUrl with a placeholder,
     * and every listener returns false, so Glide still sets the loaded image or its failure
     * drawable itself. Any Throwable, including the ParseException that SimpleDateFormat.parse can
     * throw, is rethrown unchanged through sneakyThrow.
     */
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            Ref.BooleanRef ref = new Ref.BooleanRef();
            // ref.element is set anew on every bind and cleared after the first openPostLink, so the
            // callbacks of one bind open the link at most once.
            ref.element = true;
            // Guards against a bind arriving while the list is empty, where get(position) would
            // throw.
            if (taskList.size() <= 0) return;
            TaskDB task = taskList.get(position);
            if (holder instanceof InProgressViewHolder) {
                RequestBuilder<Drawable> builder = Glide.with(TaskRvAdapter.this.context).load(AppUtils.fixCoverUrl(task.getCover()))
                        .placeholder(R.drawable.task_placeholder);
                builder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        if (ref.element) {
                            openPostLink(TaskRvAdapter.this, task);

                            ref.element = false;
                        }
                        return false;
                    }
                });



                InProgressViewHolder inProgressViewHolder = (InProgressViewHolder) holder;
                builder.into(inProgressViewHolder.a);


                // The bar's maximum is the target count and its progress the count reached; the
                // text shows the same pair, so hasCount 3 and totalCount 10 display as "3/10".
                inProgressViewHolder.c.setMax(task.getTotalCount());
                inProgressViewHolder.c.setProgress(task.getHasCount());
                TextView textView = inProgressViewHolder.d;
                StringBuilder sb = new StringBuilder();
                sb.append(task.getHasCount());
                sb.append('/');
                sb.append(task.getTotalCount());
                textView.setText(sb.toString());
                // Relation 6 moves the reached count to the secondary progress and sets the main
                // progress to 0. It also tints the heart with colorUnavailable, dims both texts to
                // the same translucent black and shows the post_link_broken message.
                if (task.isRelation() == 6) {
                    inProgressViewHolder.c.setProgress(0);
                    inProgressViewHolder.c.setSecondaryProgress(task.getHasCount());
                    inProgressViewHolder.b.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorUnavailable)));
                    inProgressViewHolder.d.setTextColor(Color.parseColor("#4D000000"));
                    inProgressViewHolder.e.setTextColor(Color.parseColor("#4D000000"));
                    inProgressViewHolder.e.setText(TaskRvAdapter.this.context.getResources().getString(R.string.post_link_broken));
                } else {
                    // A recycled holder may have shown a relation 6 task: back to the layout's look.
                    inProgressViewHolder.c.setSecondaryProgress(0);
                    inProgressViewHolder.b.setImageTintList(null);
                    inProgressViewHolder.d.setTextColor(ContextCompat.getColor(this.context, R.color.heart));
                    inProgressViewHolder.e.setTextColor(ContextCompat.getColor(this.context, R.color.text_dark));
                    inProgressViewHolder.e.setText("");
                }
            } else if (holder instanceof CompletedViewHolder) {
                // One listener serves both completed branches; it reads the same per-bind ref, so
                // a failed load here also opens the link at most once.
                final RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                        if (ref.element) {
                            openPostLink(TaskRvAdapter.this, task);
                            ref.element = false;
                        }
                        return false;
                    }
                };
                int relation = task.isRelation();
                // Relations 6, 7 and 8 are all shown as unavailable: the label is visible and the
                // cover is grayscale at 0.65 alpha. Any other value hides the label and restores
                // full alpha, which a recycled holder needs.
                if (!(relation != 6 && relation != 7 && relation != 8)) {
                    ((CompletedViewHolder) holder).f.setVisibility(View.VISIBLE);

                    // Relations 7 and 8 get the private label, and 6 gets the deleted label.
                    if (relation == 7 || relation == 8)
                        ((CompletedViewHolder) holder).f.setText(R.string.lable_private);
                    else
                        ((CompletedViewHolder) holder).f.setText(R.string.lable_deleted);

                    RequestBuilder<Drawable> builder = Glide.with(TaskRvAdapter.this.context).load(AppUtils.fixCoverUrl(task.getCover()))
                            .placeholder(R.drawable.task_placeholder);
                    builder.listener(listener);
                    // The grayscale transformation is attached through RequestOptions to this
                    // request only; the other branch loads the cover without it.
                    GrayscaleTransformation grayscale = new GrayscaleTransformation();
                    RequestOptions options = new RequestOptions();
                    builder.apply(options.transform(grayscale)).into(((CompletedViewHolder) holder).a);

                    ((CompletedViewHolder) holder).a.setAlpha(0.65f);

                } else {
                    ((CompletedViewHolder) holder).f.setVisibility(View.GONE);
                    RequestBuilder<Drawable> builder = Glide.with(TaskRvAdapter.this.context).load(AppUtils.fixCoverUrl(task.getCover()))
                            .placeholder(R.drawable.task_placeholder);
                    builder.listener(listener);
                    builder.into(((CompletedViewHolder) holder).a);

                    ((CompletedViewHolder) holder).a.setAlpha(1.0f);

                }
                ((CompletedViewHolder) holder).c.setText("-" + task.getTotalCount());
                ((CompletedViewHolder) holder).d.setText(this.context.getString(R.string.get) + ' ' + task.getHasCount() + ' ' + this.context.getString(R.string.likes));
                ((CompletedViewHolder) holder).e.setText(task.getCreateTime());


                // Report the task's completion time once per task
                if (!task.getHasSendToUM()) {
                    // Both stored times must match this pattern; a string that does not match
                    // makes parse throw, which ends the bind through the outer catch.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date startDate = sdf.parse(task.getCreateTime());

                    // A null date ends the bind quietly, since every view of the row is already
                    // filled at this point.
                    if (startDate == null) return;

                    Date completedDate = sdf.parse(task.getCompletedTime());

                    if (completedDate == null) return;

                    // The stored record is read again because the in-memory task's flag is not
                    // updated here. The record's flag decides whether the event was already sent,
                    // so binding the same row again does not log twice.
                    FluentQuery where = LitePal.where("taskId = ?", String.valueOf(task.getTaskId()));
                    Intrinsics.checkNotNullExpressionValue(where, "LitePal.where(\"taskId = …taskDB.taskId.toString())");
                    TaskDB taskDb = where.findFirst(TaskDB.class);

                    if (taskDb != null && !taskDb.getHasSendToUM()) {
                        // Elapsed milliseconds between creation and completion; each unit below is
                        // a whole-number division of this value.
                        long days = completedDate.getTime() - startDate.getTime();
                        long day = days / (1000 * 60 * 60 * 24);
                        long hour = days / (1000 * 60 * 60);
                        long min = days / (1000 * 60);

                        // Only the largest nonzero unit is logged. Example: 5,400,000 ms gives day
                        // 0 and hour 1, so "1 h" is logged; 2,700,000 ms gives hour 0 and "45 m";
                        // a gap under one minute logs "0 m".
                        if ((int) day > 0)
                            AboutNavigator.logEvent(day + " d");
                        else if ((int) hour > 0)
                            AboutNavigator.logEvent(hour + " h");
                        else
                            AboutNavigator.logEvent(min + " m");

                        // Saving this flag is what limits the report to once; without it every
                        // bind of the row would log again.
                        taskDb.setHasSendToUM(true);
                        taskDb.save();
                    }

                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Object binding = null;
        View view;
        // Required child views are looked up in turn; the first missing one is reported
        int missingId;
        // Inflates with attachToRoot false because RecyclerView adds the row itself. Each lookup
        // first sets missingId, so if that lookup returns null, binding stays null and missingId
        // names the view that was not found.
        if (this.viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_completed, parent, false);
            missingId = R.id.completed_consume_num;
            TextView consumeNum = (TextView) view.findViewById(R.id.completed_consume_num);
            if (consumeNum != null) {
                missingId = R.id.completed_cover;
                CircleImageView cover = (CircleImageView) view.findViewById(R.id.completed_cover);
                if (cover != null) {
                    missingId = R.id.completed_date_tv;
                    TextView dateTv = (TextView) view.findViewById(R.id.completed_date_tv);
                    if (dateTv != null) {
                        missingId = R.id.completed_get_num;
                        TextView getNum = (TextView) view.findViewById(R.id.completed_get_num);
                        if (getNum != null) {
                            missingId = R.id.completed_heart;
                            ImageView heart = (ImageView) view.findViewById(R.id.completed_heart);
                            if (heart != null) {
                                missingId = R.id.cv_icon_bg;
                                CardView iconBg = (CardView) view.findViewById(R.id.cv_icon_bg);
                                if (iconBg != null) {
                                    missingId = R.id.tv_lable;
                                    TextView label = (TextView) view.findViewById(R.id.tv_lable);
                                    if (label != null) {
                                        // The root view is cast to ConstraintLayout, so the
                                        // layout's root must be one.
                                        binding = new ItemTaskCompletedBinding((ConstraintLayout) view, consumeNum, cover,
                                                dateTv, getNum, heart, iconBg, label);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_in_progress, parent, false);
            missingId = R.id.in_progress_bar;
            ProgressBar bar = (ProgressBar) view.findViewById(R.id.in_progress_bar);
            if (bar != null) {
                missingId = R.id.in_progress_cover;
                CircleImageView cover = (CircleImageView) view.findViewById(R.id.in_progress_cover);
                if (cover != null) {
                    missingId = R.id.in_progress_get_likes_tv;
                    TextView getLikesTv = (TextView) view.findViewById(R.id.in_progress_get_likes_tv);
                    if (getLikesTv != null) {
                        missingId = R.id.in_progress_heart_logo;
                        ImageView heartLogo = (ImageView) view.findViewById(R.id.in_progress_heart_logo);
                        if (heartLogo != null) {
                            missingId = R.id.in_progress_tv;
                            TextView progressTv = (TextView) view.findViewById(R.id.in_progress_tv);
                            if (progressTv != null) {
                                binding = new ItemTaskInProgressBinding((ConstraintLayout) view, bar, cover, getLikesTv,
                                        heartLogo, progressTv);
                                Intrinsics.checkNotNullExpressionValue(binding, "ItemTaskInProgressBindin…  false\n                )");
                            }
                        }
                    }
                }
            }
        }
        // Example: if completed_cover is absent, missingId is still R.id.completed_cover and the
        // exception message ends with that resource name.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The holder type follows the same field as the layout, so the instanceof checks in
        // onBindViewHolder choose the matching branch.
        if (this.viewType == 1) {
            return new CompletedViewHolder((ItemTaskCompletedBinding) binding);
        } else {
            return new InProgressViewHolder((ItemTaskInProgressBinding) binding);
        }
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }

    /**
     * Decodes the task's post URL from UTF-8 percent-encoding and hands it to TaskLinkOpener with
     * the application context, so it does not depend on the adapter's context. Glide's failure
     * callbacks call it.
     */
    public static final void openPostLink(TaskRvAdapter adapter, TaskDB task) {
        try {
            Context appContext = MyApp.getAppContext();
            new TaskLinkOpener(task, appContext).open(URLDecoder.decode(task.getPostUrl(), "utf-8"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // sees that path end.
        throw (T) thrown;
    }

    /**
     * Holds the completed row's views: a cover, b heart, c spent count shown as "-total", d "get N
     * likes" text, e creation time, f private or deleted label.
     */
    public final class CompletedViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView a;
        public final ImageView b;
        public final TextView c;
        public final TextView d;
        public final TextView e;
        public final TextView f;

        /**
         * Each view is checked for null before it is stored, so a binding that lacks one fails
         * here rather than during a bind.
         */
        public CompletedViewHolder(ItemTaskCompletedBinding binding) {
            super(binding.getRoot());
            CircleImageView circleImageView = binding.completedCover;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.completedCover");
            a = circleImageView;
            ImageView imageView = binding.completedHeart;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.completedHeart");
            b = imageView;

            TextView textView = binding.completedConsumeNum;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.completedConsumeNum");
            c = textView;

            textView = binding.completedGetNum;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.completedGetNum");
            d = textView;

            textView = binding.completedDateTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.completedDateTv");
            e = textView;

            textView = binding.tvLable;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLable");
            f = textView;
        }
    }

    /**
     * Holds the in-progress row's views: a cover, b heart icon that is tinted for relation 6, c
     * progress bar, d "has/total" text, e broken-link message text.
     */
    public final class InProgressViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView a;
        public final ImageView b;
        public final ProgressBar c;
        public final TextView d;
        public final TextView e;

        public InProgressViewHolder(ItemTaskInProgressBinding binding) {
            super(binding.getRoot());
            CircleImageView circleImageView = binding.inProgressCover;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.inProgressCover");
            a = circleImageView;
            ImageView imageView = binding.inProgressHeartLogo;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.inProgressHeartLogo");
            b = imageView;
            ProgressBar progressBar = binding.inProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.inProgressBar");
            c = progressBar;
            TextView textView = binding.inProgressTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.inProgressTv");
            d = textView;
            textView = binding.inProgressGetLikesTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.inProgressGetLikesTv");
            e = textView;
        }
    }
}
