/*
 * Fades the unselected items, and show ignores its animate argument, unlike the library, which
 * moves its curve and icon when animating.
 */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for MeowBottomNavigation (com.etebarian.meowbottomnavigation), which the registry does
 * not serve: a row of icon items; a click shows the item and tells the listeners (reselect when it
 * was already shown); the shown item shows at full strength, the others faded.
 */
public class MeowBottomNavigation extends LinearLayout {

    private ClickListener clickListener;
    private ShowListener showListener;
    private ReselectListener reselectListener;
    private int shownId = -1;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(final Model model) {
        ImageView item = new ImageView(getContext());
        item.setImageResource(model.icon);
        item.setTag(model);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.id == shownId) {
                    if (reselectListener != null) reselectListener.onReselectItem(model);
                } else {
                    show(model.id, true);
                }
                if (clickListener != null) clickListener.onClickItem(model);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void show(int id, boolean animate) {
        shownId = id;
        for (int i = 0; i < getChildCount(); i++) {
            Model model = (Model) getChildAt(i).getTag();
            getChildAt(i).setAlpha(model.id == id ? 1f : 0.4f);
            if (model.id == id && showListener != null) showListener.onShowItem(model);
        }
    }

    public void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    public void setOnReselectListener(ReselectListener listener) {
        reselectListener = listener;
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ShowListener {
        void onShowItem(Model item);
    }

    public interface ReselectListener {
        void onReselectItem(Model item);
    }
}
