/*
 * Shows a list of red packets in a RecyclerView with back and close buttons. The adapter starts
 * empty; setNewData replaces its rows and refreshList redraws them. The back and close buttons
 * forward click codes 3 and 0 to the controller listener.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LuckyPkgDialogController;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkg;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.ui.adapter.LuckyPkgListAdapter;

import java.util.ArrayList;
import java.util.List;

public class LuckyPkgListView extends RelativeLayout {
    private LuckyPkgListAdapter listAdapter;
    private RecyclerView resultList;
    private ImageView closeButton;
    private LuckyPkgDialogController.LuckyPkgViewListener viewClickListener;
    private Context context;
    private TextView backText;

    /**
     * Both shorter constructors chain into the three-argument one, so initView and bindListeners
     * run once whichever is used.
     */
    public LuckyPkgListView(Context context) {
        this(context, null);
    }

    public LuckyPkgListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyPkgListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        bindListeners();
    }

    private void bindListeners() {
        backText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(3);
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(0);
                }
            }
        });
    }

    private void initView() {
        // Attaches the layout to this view, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_red_packet_4, this, true);
        backText = (TextView) findViewById(R.id.tv_back);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        resultList = (RecyclerView) findViewById(R.id.rv_lucky_result_list);
        listAdapter = new LuckyPkgListAdapter(new ArrayList<>());
        resultList.setAdapter(listAdapter);
    }

    /**
     * Redraws all rows from the adapter's current data without replacing it.
     */
    public void refreshList() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    };

    public void setNewData(List<LuckyPkg> list) {
        // A null list is ignored and the current rows stay; an empty list is passed on and clears
        // them.
        if (list == null) {
            return;
        }
        if (listAdapter != null) {
            listAdapter.setNewData(list);
        }
    }

    /**
     * Until this is set, the back and close buttons do nothing.
     */
    public void setOnViewClickListener(LuckyPkgDialogController.LuckyPkgViewListener listener) {
        this.viewClickListener = listener;
    }
}
