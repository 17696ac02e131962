/*
 * Binds the score animation layout, a LinearLayout root holding team names, scores, an icon, a
 * match time and nested layouts, to typed public fields. inflate creates the tree and passes it to
 * bind. bind resolves eleven children by ID in a fixed order and reuses the root itself as
 * llAnimationContainer. The binding is built only if every lookup succeeds; otherwise a
 * NullPointerException names the first absent ID.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ViewScoreAnimationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView guestTeamNameTv;

    @NonNull
    public final TextView hostTeamNameTv;

    @NonNull
    public final ImageView lineDivider;

    /**
     * Same object as the view returned by getRoot: bind assigns it from the root rather than
     * looking it up, so changes through either reference affect one view.
     */
    @NonNull
    public final LinearLayout llAnimationContainer;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextView textType;

    @NonNull
    public final LinearLayout toastScoresLayout;

    @NonNull
    public final TextView vsaGuestScoreTv;

    @NonNull
    public final TextView vsaHostScoreTv;

    @NonNull
    public final ImageView vsaIconIv;

    @NonNull
    public final TextView vsaMatchTimeTv;

    /**
     * Private; only bind calls it, after every lookup has returned non-null.
     */
    private ViewScoreAnimationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
                                      @NonNull TextView guestTeamNameTv, @NonNull TextView hostTeamNameTv,
                                      @NonNull ImageView lineDivider, @NonNull LinearLayout llAnimationContainer,
                                      @NonNull LinearLayout nameLayout, @NonNull TextView textType,
                                      @NonNull LinearLayout toastScoresLayout, @NonNull TextView vsaGuestScoreTv,
                                      @NonNull TextView vsaHostScoreTv, @NonNull ImageView vsaIconIv,
                                      @NonNull TextView vsaMatchTimeTv) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.guestTeamNameTv = guestTeamNameTv;
        this.hostTeamNameTv = hostTeamNameTv;
        this.lineDivider = lineDivider;
        this.llAnimationContainer = llAnimationContainer;
        this.nameLayout = nameLayout;
        this.textType = textType;
        this.toastScoresLayout = toastScoresLayout;
        this.vsaGuestScoreTv = vsaGuestScoreTv;
        this.vsaHostScoreTv = vsaHostScoreTv;
        this.vsaIconIv = vsaIconIv;
        this.vsaMatchTimeTv = vsaMatchTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewScoreAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root rather than parent, which is
        // what bind needs; the manual addView then attaches it. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_score_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewScoreAnimationBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up so the error after a break names the child that
        // failed.
        int id;
        // Every failed lookup breaks here and skips straight to the throw; the only normal exit
        // from the block is the return.
        missingId: {
            // Order matters for the error message: if both cl_root and vsa_matchTimeTv are absent,
            // the message reports cl_root because it is checked first.
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.guestTeamNameTv;
            TextView guestTeamNameTv = ViewBindings.findChildViewById(rootView, id);
            if (guestTeamNameTv == null) {
                break missingId;
            }

            id = R.id.hostTeamNameTv;
            TextView hostTeamNameTv = ViewBindings.findChildViewById(rootView, id);
            if (hostTeamNameTv == null) {
                break missingId;
            }

            id = R.id.line_divider;
            ImageView lineDivider = ViewBindings.findChildViewById(rootView, id);
            if (lineDivider == null) {
                break missingId;
            }

            // The root itself is the container, so this step does no ID lookup and cannot break
            // out. The cast throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout llAnimationContainer = (LinearLayout) rootView;

            id = R.id.nameLayout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.textType;
            TextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            id = R.id.toastScoresLayout;
            LinearLayout toastScoresLayout = ViewBindings.findChildViewById(rootView, id);
            if (toastScoresLayout == null) {
                break missingId;
            }

            id = R.id.vsaGuestScoreTv;
            TextView vsaGuestScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (vsaGuestScoreTv == null) {
                break missingId;
            }

            id = R.id.vsaHostScoreTv;
            TextView vsaHostScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (vsaHostScoreTv == null) {
                break missingId;
            }

            id = R.id.vsa_IconIv;
            ImageView vsaIconIv = ViewBindings.findChildViewById(rootView, id);
            if (vsaIconIv == null) {
                break missingId;
            }

            id = R.id.vsa_matchTimeTv;
            TextView vsaMatchTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (vsaMatchTimeTv == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as
            // llAnimationContainer.
            return new ViewScoreAnimationBinding((LinearLayout) rootView, clRoot, guestTeamNameTv,
                    hostTeamNameTv, lineDivider, llAnimationContainer, nameLayout, textType,
                    toastScoresLayout, vsaGuestScoreTv, vsaHostScoreTv, vsaIconIv, vsaMatchTimeTv);
        }
        // getResourceName yields the package:type/entry form, so a missing textType produces a
        // message ending in id/textType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
