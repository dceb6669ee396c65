/*
 * Supplies four shared factory instances, each of which looks up one qualified Executor in the
 * given container and wraps it in an AsyncCallFactory. The kind number fixed at construction picks
 * the qualifier, so each instance always hands back a client bound to the same executor.
 */
package app.di

import components.BeanDescriptor
import components.ComponentFactory
import androidx.lifecycle.ViewModelLazy as MusicDataDaoImpl
import dispatch.AsyncCallFactory
import qualifiers.BackgroundQualifier
import qualifiers.BlockingQualifier
import qualifiers.LightweightQualifier
import qualifiers.UiQualifier
import java.util.concurrent.Executor

class ExecutorFactory private constructor(private val kind: Int) : ComponentFactory {

    override fun createComponentClient(container: MusicDataDaoImpl): Any {
        // Kinds 0, 1 and 2 map to the blocking, lightweight and background qualifiers. The else
        // branch serves kind 3, the only other value the private constructor receives through the
        // companion.
        return when (kind) {
            0 -> AsyncCallFactory(
                container.get(
                    BeanDescriptor(BlockingQualifier::class.java, Executor::class.java)
                ) as Executor
            )

            1 -> AsyncCallFactory(
                container.get(
                    BeanDescriptor(LightweightQualifier::class.java, Executor::class.java)
                ) as Executor
            )

            2 -> AsyncCallFactory(
                container.get(
                    BeanDescriptor(BackgroundQualifier::class.java, Executor::class.java)
                ) as Executor
            )

            else -> AsyncCallFactory(
                container.get(
                    BeanDescriptor(UiQualifier::class.java, Executor::class.java)
                ) as Executor
            )
        }
    }

    companion object {
        @JvmField val blockingExecutorFactory = ExecutorFactory(0)
        @JvmField val lightweightExecutorFactory = ExecutorFactory(1)
        @JvmField val backgroundExecutorFactory = ExecutorFactory(2)
        @JvmField val uiExecutorFactory = ExecutorFactory(3)
    }
}
