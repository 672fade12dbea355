package com.project.nduyuanyuzhou.utils.ylh;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the ad screens in this package.
 */
public class BaseActivity extends AppCompatActivity {
}
