// Stand-in for Matisse (not served): the picker screen; it holds the album drop-down (popupContainer with listView) the app's album popup slides over.
package com.zhihu.matisse.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.R;

public class MatisseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matisse);
    }
}
