/*
 * Timer step that scrolls a WheelView by a tenth of the remaining offset on each run, at least one
 * unit, until the offset reaches one or less or a non-looping wheel hits an end. Each step updates
 * totalScrollY and posts message 1000 to the view's handler; stopping cancels the view's future
 * and posts 3000.
 */
package com.belnevio.sports;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚轮滚动任务，按剩余偏移的十分之一逐步滚动
 */
public final class WheelScrollTask extends TimerTask {

    /**
     * Remaining offset; Integer.MAX_VALUE means run has not yet copied initialVelocity.
     */
    private int velocity;
    private int initialVelocity;
    private final WheelView wheelView;
    private int step = 0;

    /**
     * 构造函数
     *
     * @param wheelView      滚轮视图实例
     * @param vIni 初始滚动量
     */
    public WheelScrollTask(WheelView wheelView, int vIni) {
        this.wheelView = wheelView;
        this.initialVelocity = vIni;
        velocity = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        // 首次运行时取初始值
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }

        // 计算实际步进距离
        step = (int) (0.1F * velocity);
        // Truncation makes step zero once the absolute velocity is under 10, so the sign supplies
        // ±1. For example, 25 gives a step of 2, 9 gives 0 and so 1, and -5 gives -1.
        if (step == 0) {
            step = velocity < 0 ? -1 : 1;
        }

        // 剩余量过小时停止滚动
        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            // 更新总滚动距离
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

            // 需要时检查边界
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                // 计算可滚动的上下限位置
                float topLimit = -wheelView.getInitPosition() * itemHeight;
                // For example, initPosition 2, itemHeight 50 and 10 items give limits of -100 and
                // 350; reaching either limit undoes the step.
                float bottomLimit = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;

                // 如果超出边界，撤回本次步进并停止
                if (wheelView.getTotalScrollY() <= topLimit || wheelView.getTotalScrollY() >= bottomLimit) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);  // 恢复步进
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            // 发送消息并更新剩余量
            wheelView.getHandler().sendEmptyMessage(1000);
            velocity -= step;  // 减小剩余量
        }
    }
}
