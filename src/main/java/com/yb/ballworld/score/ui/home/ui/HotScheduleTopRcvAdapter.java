/*
 * Adapter for a user-reorderable list of HotSchedule items, with an edit mode that shows delete
 * icons and allows dragging. Items flagged unEditableFlag 1 cannot be deleted, and positions from
 * 0 up to unEditableLimit cannot be dragged or dropped onto. In edit mode a move gesture on a row
 * is passed to dragAdapterListener, which starts the drag. The drag helper then calls onItemMove,
 * which reorders the same list the base adapter displays and tells moveListener the move finished.
 */
package com.yb.ballworld.score.ui.home.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.entity.HotSchedule;
import com.yb.ballworld.baselib.widget.drag.OnDragAdapterListener;
import com.yb.ballworld.score.R;

import java.util.List;

public class HotScheduleTopRcvAdapter extends BaseQuickAdapter<HotSchedule, BaseViewHolder>
        implements com.yb.ballworld.baselib.widget.drag.OnItemMoveListener {
    public boolean editState = false;
    private OnClickDeleteListener deleteListener;
    private OnItemMoveListener moveListener;
    private OnDragAdapterListener dragAdapterListener;
    /**
     * The same list object passed to the base adapter, so changes made in onItemMove change the
     * displayed data directly.
     */
    private List<HotSchedule> dataList;
    /**
     * The last locked position; -1 means nothing is locked, and 1 locks positions 0 and 1.
     */
    private int unEditableLimit = -1;
    /**
     * Time of the last ACTION_DOWN, used to delay the start of a drag.
     */
    private long eventTime = 0;

    public HotScheduleTopRcvAdapter(List<HotSchedule> data) {
        super(R.layout.match_item_hot_schedule_personal, data);
        dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSchedule item, int position) {
        if (item == null) {
            return;
        }
        TextView tvHotName = helper.getView(R.id.tv_score_personal_hot_name);
        ImageView ivDelete = helper.getView(R.id.iv_score_hot_delete);
        ImageView ivHotFlag = helper.getView(R.id.iv_score_personal_flag);

        tvHotName.setText(item.getName());
        // Locked items get a disabled label so the layout can style them differently.
        tvHotName.setEnabled(item.getUnEditableFlag() != 1);

        if (editState && item.getUnEditableFlag() != 1) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.INVISIBLE);
        }

        // The position is read at click time instead of using the bound position, so it stays
        // correct after rows have been moved.
        ivDelete.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.clickDelete(helper.getAdapterPosition());
            }
        });

        // Sport ids 2, 3 and 5 each get a coloured corner badge; INVISIBLE keeps the badge's space
        // for other ids, so names stay aligned.
        switch (item.getSportId()) {
            case 2:
                ivHotFlag.setVisibility(View.VISIBLE);
                ivHotFlag.setImageResource(R.drawable.score_corner_red_fd5b5b);
                break;
            case 3:
                ivHotFlag.setVisibility(View.VISIBLE);
                ivHotFlag.setImageResource(R.drawable.score_corner_blue_3081fc);
                break;
            case 5:
                ivHotFlag.setVisibility(View.VISIBLE);
                ivHotFlag.setImageResource(R.drawable.score_corner_green_97ad46);
                break;
            default:
                ivHotFlag.setVisibility(View.INVISIBLE);
                break;
        }

        // The listener returns false in every branch, so the touch is never consumed and normal
        // clicks, including on the delete icon, keep working.
        helper.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!editState) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int adapterPosition = helper.getAdapterPosition();
                    // Rows inside the locked prefix cannot start a drag.
                    if (adapterPosition <= unEditableLimit) {
                        return false;
                    }
                    if (dragAdapterListener != null) {
                        // A drag starts only when the move comes more than 200 ms after the finger
                        // went down, so a quick swipe does not pick up a row.
                        if (System.currentTimeMillis() - eventTime > 200) {
                            dragAdapterListener.onPress(helper, adapterPosition);
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    eventTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    eventTime = 0;
                }
                return false;
            }
        });
    }

    public void setEditState(boolean editState) {
        this.editState = editState;
        // All rows are rebound so that the delete icons appear or disappear for the new mode.
        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        try {
            // A locked row never moves.
            if (fromPosition <= unEditableLimit) {
                return;
            }
            // A drop inside the locked prefix is pushed to the first free slot; with limit 1, a
            // drop at position 0 becomes position 2.
            if (toPosition <= unEditableLimit && unEditableLimit >= 0) {
                toPosition = unEditableLimit + 1;
            }
            // The item is removed and then inserted at the target index, so every item in between
            // shifts by one.
            HotSchedule info = dataList.get(fromPosition);
            dataList.remove(fromPosition);
            dataList.add(toPosition, info);
            notifyItemMoved(fromPosition, toPosition);
            // Both end rows are rebound with a payload so their contents refresh.
            notifyItemChanged(fromPosition, false);
            notifyItemChanged(toPosition, false);
            Logan.w3("fromPosition", fromPosition);
            Logan.w3("toPosition", toPosition);
            Logan.w3("dataList", dataList);
            // moveListener hears about each single-step move, not just the end of the whole drag.
            if (moveListener != null) {
                moveListener.itemMoveFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        moveListener = onItemMoveListener;
    }

    public void setOnDeleteClickListener(OnClickDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setUnEditableLimit(int limit) {
        this.unEditableLimit = limit;
    }

    public void setDragAdapterListener(OnDragAdapterListener listener) {
        this.dragAdapterListener = listener;
    }

    public interface OnClickDeleteListener {
        void clickDelete(int pos);
    }

    public interface OnItemMoveListener {
        void itemMoveFinish();
    }

}
