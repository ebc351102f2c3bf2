// Stand-in for Google Mobile Ads' internal task base: run() runs the task.
package task;

public abstract class BaseTask implements Runnable {
    /** The SDK's priority of the task; the stand-in runs every task alike. */
    public BaseTask(int priority) {
    }

    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
