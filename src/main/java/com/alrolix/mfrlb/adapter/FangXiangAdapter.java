/*
 * Shows one row per entry of directions, with the matching entry of titles as the row's name and a
 * facing and a seat label built from the direction string. onCreateViewHolder goes through
 * inflateItem, and onBindViewHolder first builds generic 向…卦 and 坐…卦 text from the entry's length,
 * then replaces it for rows 0, 1 and 4. Both arrays are public and are read on every bind, so a
 * replaced array shows only on rows bound after the change.
 */
package com.alrolix.mfrlb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.mfrlb.R;

/**
 * Shows one row per entry of directions. titles must have at least as many entries, or binding a
 * row throws.
 */
public class FangXiangAdapter extends RecyclerView.Adapter {
    public String[] directions;
    /**
     * Read by index on each bind, so position i always pairs directions[i] with titles[i].
     */
    public String[] titles;

    public FangXiangAdapter(String[] directions, String[] titles) {
        this.directions = directions;
        this.titles = titles;
    }

    @NonNull
    public ViewHolder inflateItem(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself, but the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_fangxiang, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Throws if directions is null.
        return directions.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder, through
        // inflateItem.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameView.setText(titles[position]);

        // Splits the entry by its length: 1 or 2 chars give one char each to the facing and seat
        // parts, 4 chars split 2 and 2, and 3 chars put "正" on the facing side with the other two
        // as the seat.
        if (directions != null && position < directions.length) {
            String facing = "";
            String seat = "";
            if (directions[position] != null && directions[position].length() == 1) {
                facing += directions[position].charAt(0);
                seat += directions[position].charAt(0);
            }
            // A 3-char entry neither starting nor ending with "正" leaves both parts empty.
            if (directions[position] != null && directions[position].length() == 3) {
                // For example, "正东北" gives facing "正" and seat "东北", and "东北正" gives the same
                // split from the other end.
                if (directions[position].startsWith("正")) {
                    facing += directions[position].charAt(0);
                    seat = directions[position].substring(1, 3);
                } else if (directions[position].endsWith("正")) {
                    facing += directions[position].charAt(2);
                    seat = directions[position].substring(0, 2);
                }
            }
            // For example, "子午" gives facing "子" and seat "午", so the row reads 向子卦 and 坐午卦.
            if (directions[position] != null && directions[position].length() == 2) {
                facing += directions[position].charAt(0);
                seat += directions[position].charAt(1);
            }
            // An entry of any other length, 0 or 5 and up, matches no branch and leaves both parts
            // empty, so the row reads 向卦 and 坐卦.
            if (directions[position] != null && directions[position].length() == 4) {
                facing = directions[position].substring(0, 2);
                seat = directions[position].substring(2, 4);
            }
            // Both views are set on every pass because recycled holders keep the previous row's
            // text.
            viewHolder.facingView.setText("向" + facing + "卦");
            viewHolder.seatView.setText("坐" + seat + "卦");
        }
        // Rows 0, 1 and 4 replace the generic text. Rows 0 and 4 need at least 2 chars, and row 1
        // needs at least 1, or charAt throws.
        if (position == 0) {
            // These checks run after the generic text, so these rows end with only the text set
            // here. A null entry keeps the generic text, which is then 向卦 and 坐卦. For example,
            // "子午" at row 0 shows 坐子向午 and an empty facing view.
            if (directions[position] != null) {
                viewHolder.facingView.setText("");
                viewHolder.seatView.setText("坐" + directions[position].charAt(0) +
                        "向" + directions[position].charAt(1));
            }
        }
        if (position == 1) {
            if (directions[position] != null) {
                viewHolder.facingView.setText("");
                viewHolder.seatView.setText(directions[position].charAt(0) + "宅");
            }
        }
        if (position == 4) {
            if (directions[position] != null) {
                // Unlike the generic text, there is no 卦 suffix here: "子午" at row 4 shows 向子 and
                // 坐午.
                viewHolder.facingView.setText("向" + directions[position].charAt(0));
                viewHolder.seatView.setText("坐" + directions[position].charAt(1));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateItem(parent);
    }

    /**
     * Looks up the three TextViews once per inflated row, so later binds reuse them without
     * searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView facingView;
        public TextView seatView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_jiuxing);
            facingView = itemView.findViewById(R.id.tv_xiang);
            seatView = itemView.findViewById(R.id.tv_zuo);
        }
    }
}
