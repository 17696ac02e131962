package capture.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belnevio.sports.DebugStrings;
import com.belnevio.sports.NetworkConfig;
import com.rxhttp.R;

/**
 * 弱网设置
 */
public class SettingInfoActivity extends AppCompatActivity implements TextWatcher {

    private View mWeakNetworkOptionView, mTimeoutOptionView, mSpeedLimitView;

    private EditText mTimeoutValueView, mRequestSpeedView, mResponseSpeedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weak_network);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.left_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setSupportActionBar(toolbar);
        setTitle(DebugStrings.paramSettingsText);

        RadioGroup radioGroup = findViewById(R.id.weak_network_option);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.timeout == checkedId) {
                    showTimeoutOptionView();
                } else if (R.id.speed_limit == checkedId) {
                    showSpeedLimitOptionView();
                } else {
                    showOffNetworkOptionView();
                }
            }
        });

        mWeakNetworkOptionView = findViewById(R.id.weak_network_layout);
        mTimeoutOptionView = findViewById(R.id.layout_timeout_option);
        mSpeedLimitView = findViewById(R.id.layout_speed_limit);

        mTimeoutValueView = findViewById(R.id.value_timeout);
        mTimeoutValueView.addTextChangedListener(this);

        mRequestSpeedView = findViewById(R.id.request_speed);
        mRequestSpeedView.addTextChangedListener(this);

        mResponseSpeedView = findViewById(R.id.response_speed);
        mResponseSpeedView.addTextChangedListener(this);

        // Runs only after the option views are assigned, because checking a radio button below
        // fires the checked-change listener, which changes their visibility.
        updateUIState();
    }

    /**
     * Level 1 is timeout, 2 is speed limit and 0 is off; updateUIState maps the stored level back
     * to a button by the same numbers.
     */
    private void showTimeoutOptionView() {
        mTimeoutOptionView.setVisibility(View.VISIBLE);
        mSpeedLimitView.setVisibility(View.GONE);

        NetworkConfig.getInstance().setLevel(1);
    }


    private void showSpeedLimitOptionView() {
        mSpeedLimitView.setVisibility(View.VISIBLE);
        mTimeoutOptionView.setVisibility(View.GONE);

        NetworkConfig.getInstance().setLevel(2);
    }

    private void showOffNetworkOptionView() {
        mSpeedLimitView.setVisibility(View.GONE);
        mTimeoutOptionView.setVisibility(View.GONE);

        NetworkConfig.getInstance().setLevel(0);
    }


    private void updateUIState() {

        boolean enabled = NetworkConfig.getInstance().isEnabled();

        mWeakNetworkOptionView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (enabled) {
            int level = NetworkConfig.getInstance().getLevel();
            RadioButton checkedView = null;
            if (level == 1) {
                checkedView = findViewById(R.id.timeout);
            } else if (level == 2) {
                checkedView = findViewById(R.id.speed_limit);

            } else {
                checkedView = findViewById(R.id.off_network);
            }
            // Fires the checked-change listener, which writes the level back; any level other than
            // 1 or 2 selects off_network and so is stored as 0.
            checkedView.setChecked(true);

            // The current values go in as hints, not text, so the text watcher does not fire and
            // the fields start empty.
            mTimeoutValueView.setHint(String.valueOf(NetworkConfig.getInstance().getTimeoutMillis()));

            mRequestSpeedView.setHint(String.valueOf(NetworkConfig.getInstance().getMinInterval()));

            mResponseSpeedView.setHint(String.valueOf(NetworkConfig.getInstance().getMaxInterval()));
        }

    }

    /**
     * Empty text reads the value shown as the hint; text or a hint that Long.parseLong rejects
     * gives 0, so for example "12a", or a number past the long range, reads as 0.
     */
    private long getLongValue(EditText view) {
        try {
            Editable editable = view.getText();
            if (TextUtils.isEmpty(editable)) {
                CharSequence hint = view.getHint();
                return TextUtils.isEmpty(hint) ? 0 : Long.parseLong(hint.toString());
            }

            return Long.parseLong(editable.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any edit in one of the three fields re-reads all three and sets them together, so an empty
     * field sends the value shown in its hint.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //数据修改
        long timeoutThreshold = getLongValue(mTimeoutValueView);

        long minInterval = getLongValue(mRequestSpeedView);
        long maxInterval = getLongValue(mResponseSpeedView);

        NetworkConfig.getInstance().setIntervals(timeoutThreshold, minInterval, maxInterval);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
