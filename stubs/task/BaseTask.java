// Stand-in for Google Mobile Ads' internal task base: run() runs the task.
package task;

public abstract class BaseTask implements Runnable {
    public final int priority;

    public BaseTask(int priority) {
        this.priority = priority;
    }

    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
