/*
 * Acts as a LayoutInflater factory that builds each view through a SkinInflater, after letting
 * each SkinContextHook from SkinManager supply a replacement context. Views that implement
 * Skinnable are kept through weak references, so applySkinToAll can re-apply the skin to those
 * still alive without holding them in memory.
 */
package com.belnevio.sports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 皮肤换肤工厂类
 */
public class SkinLayoutInflaterFactory implements LayoutInflater.Factory2 {
    private SkinInflater skinInflater;
    private final Context context;

    /**
     * CopyOnWriteArrayList lets inflation add entries while applySkinToAll is iterating, since its
     * iterator works on a snapshot.
     */
    private List<WeakReference<Skinnable>> skinnableViews = new CopyOnWriteArrayList<>();
    private SkinLayoutInflaterFactory(Context mContext) {
        this.context = mContext;
    }

    public static SkinLayoutInflaterFactory from(Context context) {
        return new SkinLayoutInflaterFactory(context);
    }

    public void applySkinToAll() {
        if (skinnableViews == null || skinnableViews.isEmpty()){
            return;
        }
        for (WeakReference<Skinnable> weakReference : skinnableViews) {
            if (weakReference != null && weakReference.get() != null){
                weakReference.get().applySkin();
            }
        }
    }

    public View createSkinView(View parent, String name,
                               Context context, AttributeSet attrs) {
        // The SkinInflater is created on the first inflation and reused afterwards.
        if (null == skinInflater) {
            skinInflater = new SkinInflater();
        }

        Context contextTemp = this.context;
        List<SkinContextHook> observers = SkinManager.getInstance().getSkinObservers();
        // Each hook is given the factory's own context, not an earlier hook's result, and the last
        // hook returning non-null decides the context; with none, the inflater's context is kept.
        for (SkinContextHook contextHook : observers){
            Context potentialContext = contextHook.applyContext(contextTemp,parent,attrs);
            if (null != potentialContext) {
                context = potentialContext;
            }
        }

        return skinInflater.inflate(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name,
                             Context context, AttributeSet attrs) {

        View view = createSkinView(parent, name, context, attrs);
        if (view == null) {
            return null;
        }
        if (view instanceof Skinnable) {
            skinnableViews.add(new WeakReference<>((Skinnable) view));
        }

        return view;
    }

    @Override
    public View onCreateView(String name,
                             Context context, AttributeSet attrs) {
        View view = createSkinView(null, name, context, attrs);
        if (view == null) {
            return null;
        }
        if (view instanceof Skinnable) {
            skinnableViews.add(new WeakReference<>((Skinnable) view));
        }
        return view;
    }

}
