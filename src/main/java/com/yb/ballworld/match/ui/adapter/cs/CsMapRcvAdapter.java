/*
 * Binds one card per CS map. Each card shows a picture chosen from the map name, win rates and win
 * counts for the host (A) and away (B) sides, the name with its English name, and a ban/pick
 * marker. The marker's position and icon come from bpTeam and banPick.
 */
package com.yb.ballworld.match.ui.adapter.cs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.cs.CsMap;

public class CsMapRcvAdapter extends BaseQuickAdapter<CsMap, BaseViewHolder> {
    private Context context;
    public CsMapRcvAdapter(Context context) {
        super(R.layout.match_item_cs_map);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, CsMap csMap, int i) {
        if(csMap == null)   return;
        ImageView img = holder.getView(R.id.iv_item_img);
        // The checks run in order, and the first name fragment contained in getMapName wins, with
        // img_csgo as the fallback. The name must be non-null, because contains is called on it.
        img.setImageResource(csMap.getMapName().contains("殒命大厦")
                ?R.drawable.img_csgo_vertigo
                : csMap.getMapName().contains("炼狱小镇") ? R.drawable.img_csgo_inferno
                : csMap.getMapName().contains("列车停放站") ?R.drawable.img_csgo_train
                : csMap.getMapName().contains("荒漠迷城") ?R.drawable.img_csgo_mirage
                : csMap.getMapName().contains("核子危机") ?R.drawable.img_csgo_nuke
                : csMap.getMapName().contains("炙热沙城") ?R.drawable.img_csgo_dust_2
                : csMap.getMapName().contains("死亡游乐园") ?R.drawable.img_csgo_overpass
                : csMap.getMapName().contains("远古遗迹") ?R.drawable.img_csgo_ancient
                : R.drawable.img_csgo);
        //胜率数据
        holder.setText(R.id.tvWinRateA,csMap.getHostWinnerRate()+"%");
        // Counts carry the 场 suffix and rates carry a percent sign.
        holder.setText(R.id.tvWinCountA,csMap.getHostWinnerNum()+"场");
        holder.setText(R.id.tvWinRateB,csMap.getAwayWinnerRate()+"%");
        holder.setText(R.id.tvWinCountB,csMap.getAwayWinnerNum()+"场");
        //地图名称
        holder.setText(R.id.tv_map_name,csMap.getMapName()+"("+csMap.getMapEnName()+" )");
        //bp
        switch (csMap.getBpTeam()){
            // bpTeam 1 shows the marker on side A and 2 shows it on side B, each with icon_cs_p
            // when banPick is 1 and icon_cs_b otherwise. 3 shows icon_cs_r on side A, and any
            // other value hides both. Each case sets both views, so a recycled card never keeps
            // the other side's marker.
            case 1:
                holder.setVisible(R.id.ivWinA,true);
                holder.setVisible(R.id.ivWinB,false);
                holder.setImageResource(R.id.ivWinA,csMap.getBanPick() == 1 ? R.drawable.icon_cs_p:R.drawable.icon_cs_b);
                break;
            case 2:
                holder.setVisible(R.id.ivWinA,false);
                holder.setVisible(R.id.ivWinB,true);
                holder.setImageResource(R.id.ivWinB,csMap.getBanPick() == 1 ? R.drawable.icon_cs_p:R.drawable.icon_cs_b);
                break;
            case 3:
                holder.setVisible(R.id.ivWinA,true);
                holder.setVisible(R.id.ivWinB,false);
                holder.setImageResource(R.id.ivWinA,R.drawable.icon_cs_r);
                break;
            default:
                holder.setVisible(R.id.ivWinA,false);
                holder.setVisible(R.id.ivWinB,false);
                break;
        }
    }
}
