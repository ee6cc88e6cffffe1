/*
 * Holds one process-wide thread pool, built once in the static initializer. execute hands each
 * task straight to that pool; if submitting fails, it prints the stack trace and rethrows the
 * exception.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtil {

    public static ExecutorService executor;

    static {
        //核心线程
        int corePoolSize = Runtime.getRuntime().availableProcessors();

        //最大线程
        int maximumPoolSize = corePoolSize * 2 + 1;

        //线程等待时长，如果到了时长没有任务则释放线程；
        //核心线程不受影响
        //最后一个参数是时间单位
        int keepAliveTime = 20;

        // A SynchronousQueue buffers nothing, so each task goes to an idle or new thread. With 4
        // processors the pool grows from 4 to 9 threads, and a tenth concurrent task is rejected
        // by the default RejectedExecutionException policy.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS,
                //同步队列
                //1、同步队列没容量
                //2、同步阻塞队列
                new SynchronousQueue());
    }

    public static void execute(Runnable command) {
        try {
            executor.execute(command);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
