/*
 * Feeds a header-plus-list view with the text lines of a MissionAuthorBean. The header shows the
 * title and one button, and each content entry gets one row below it; when there is no content, an
 * empty view is shown. setData decides whether there are any rows, and setTitle supplies the text
 * the header shows each time it is bound. setCanPublish decides, at click time, whether the button
 * opens the publish-article screen or the special-auth screen.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.MissionAuthorBean;

public class MissionAuthorAdapter extends HeaderAdapterBase {
    /**
     * Applied on every header bind, so a new title appears only when the header is next bound.
     */
    private SpannableStringBuilder title;
    /**
     * Null whenever the last setData had no content, which is what makes getCount return 0.
     */
    private MissionAuthorBean author;
    private Activity activity;
    /**
     * Read when the header button is clicked, not when the header is bound, so later changes still
     * take effect.
     */
    private boolean canPublish;
    public MissionAuthorAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setCanPublish(boolean canPublish) {
        this.canPublish = canPublish;
    }

    public void setTitle(SpannableStringBuilder title){
        this.title = title;
    }

    @Override
    public int getCount() {
        return author != null && author.getContent() != null ? author.getContent().size() : 0;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        // Ignores convertView and inflates a new empty layout on every call.
        convertView  =   LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_author,parent,false);
        return convertView;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if (convertView ==null){
            convertView  =   LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_author_header_layout,parent,false);
            // The listener is attached only when the header is first inflated; recycled headers
            // keep it.
            convertView.findViewById(R.id.tv_author_header_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canPublish){
                        openPublishArticle();
                    }else{
                        openSpecialAuth();
                    }
                }
            });
        }
        TextView tvTitle = convertView.findViewById(R.id.tv_author_header_title);
        tvTitle.setText(title);
        return convertView;
    }

    private void openPublishArticle(){
        try {
            // The screen is looked up by class name at runtime; if that class is absent, the error
            // is printed and nothing opens.
            Class clazz = Class.forName("com.yb.ballworld.information.ui.home.view.PublishArticleActivity");
            Intent intent = new Intent(activity, clazz);
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void openSpecialAuth(){
        try {
            Class clazz = Class.forName("com.yb.ballworld.information.ui.auth.SpecialAuthActivity");
            Intent intent = new Intent(activity, clazz);
            activity.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object getItem(int position) {
        // Assumes author is set, which holds whenever getCount returns more than 0.
        return author.getContent().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView ==null){
            convertView  =   LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_author_item_layout,parent,false);
        }
        TextView description = convertView.findViewById(R.id.tv_description);
        description.setText(author.getContent().get(position));
        return convertView;
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    public void setData(MissionAuthorBean authorBean){
        author = null;
        // A bean whose content is null or empty is dropped, so the list shows as empty; a null
        // bean throws here.
        if (authorBean.getContent()!=null && !authorBean.getContent().isEmpty()){
            this.author = authorBean;
        }
        this.notifyDataSetChanged();
    }
}
