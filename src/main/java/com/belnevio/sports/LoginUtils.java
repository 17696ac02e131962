/*
 * Small helpers for login screens, reached through the singleton
 * LoginUtils.Companion.getInstance(). startCountdown locks the code button and its input field and
 * counts down 60 seconds in one-second ticks. The running timer is kept in a field, so a new start
 * or cancelCountdown stops the previous one. showToast inflates a custom layout with an icon and a
 * message and shows it centered.
 */
package com.belnevio.sports;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yb.ballworld.baselib.databinding.ViewLoginErrorToastBinding;

/**
 * 登录类页面的小工具：获取验证码按钮的 60 秒倒计时，带图标的居中提示。
 */
public class LoginUtils {
    /** 与 Kotlin 伴生对象同样的写法：LoginUtils.Companion.getInstance() */
    public static final Companion Companion = new Companion();

    /**
     * Total countdown length in milliseconds; the timer below ticks once per second within it.
     */
    private static final long COUNTDOWN_MILLIS = 60_000L;
    /**
     * One timer per instance, and because the instance is a singleton, starting a countdown on any
     * screen stops one running on another.
     */
    private CountDownTimer timer;

    public static final class Companion {
        /**
         * Double-checked lazy creation; volatile makes the fully built instance visible to other
         * threads.
         */
        private static volatile LoginUtils instance;

        private Companion() {
        }

        public LoginUtils getInstance() {
            if (instance == null) {
                synchronized (LoginUtils.class) {
                    if (instance == null) {
                        instance = new LoginUtils();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * 验证码已发出：按钮显示剩余秒数且不可点，输入框（手机号）在倒计时中不可改；60 秒后恢复为“重新获取”。
     */
    public void startCountdown(final TextView codeButton, final EditText input, final Resources resources) {
        // Stops any earlier countdown first, so two timers never write to the buttons at the same
        // time.
        cancelCountdown();
        codeButton.setEnabled(false);
        input.setEnabled(false);
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up, so 59,400 ms left shows as 60 and 400 ms left
                // shows as 1, never 0.
                codeButton.setText(resources.getString(com.dragonports.sports.R.string.user_code_countdown,
                        (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                // The views are re-enabled only when the timer runs to the end; cancelCountdown
                // stops the timer without restoring them.
                codeButton.setEnabled(true);
                input.setEnabled(true);
                codeButton.setText(resources.getString(com.dragonports.sports.R.string.user_code_resend));
            }
        };
        timer.start();
    }

    public void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** 居中显示一条带图标的提示。 */
    public void showToast(LayoutInflater inflater, String msg, int iconRes) {
        ViewLoginErrorToastBinding binding = ViewLoginErrorToastBinding.inflate(inflater);
        binding.ivToastIcon.setImageResource(iconRes);
        binding.tvToastStr.setText(msg);
        // Built on the application context, so the toast does not keep a reference to the
        // inflater's screen.
        Toast toast = new Toast(inflater.getContext().getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
