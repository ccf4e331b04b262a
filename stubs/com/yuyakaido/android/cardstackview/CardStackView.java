// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view is not served here): only the members the app uses.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its adapter's cards (as the library's CardStackView is one). The app only declares a
 * field of this type; without a layout manager of its own it lays the cards out in a row.
 */
public class CardStackView extends RecyclerView {
    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
