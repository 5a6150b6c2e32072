/*
 * Shares one cached thread pool for background work, which creates threads on demand and reuses
 * idle ones.
 */
package assess.ebicom.com.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class ExecutorManage {

    public static final ExecutorService allTaskExecutor = Executors.newCachedThreadPool();
}
