/*
 * Shadows kotlinx.coroutines flow operators on receivers where they do nothing or bind to the
 * wrong scope: SharedFlow and StateFlow operators made pointless by fusion or endless collection,
 * and FlowCollector's cancel, coroutineContext and isActive. Each is marked Deprecated. At ERROR
 * level a call will not compile, so its body only throws through notImplemented. At WARNING level
 * a call compiles and forwards to the Flow operator of the same name. replaceWith lets the IDE
 * rewrite the call to the suggested expression.
 */
package app.pay

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.toSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

// Overloads that flag operators which make no sense on SharedFlow / StateFlow or inside a FlowCollector.

private fun notImplemented(): Nothing = throw UnsupportedOperationException("Not implemented, should not be called")

/**
 * ERROR level turns any call into a compile error, so the Nothing-returning body below is never
 * reached at run time.
 */
@Deprecated(
    message = "cancel() is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().cancel() instead or specify the receiver of cancel() explicitly",
    replaceWith = ReplaceWith("currentCoroutineContext().cancel(cause)"),
    level = DeprecationLevel.ERROR
)
/**
 * The cause parameter mirrors the scope's cancel so that the same call text resolves here; it is
 * never read.
 */
public fun FlowCollector<*>.cancel(cause: CancellationException? = null): Nothing = notImplemented()

@Deprecated(
    message = "Applying 'cancellable' to a SharedFlow has no effect. " +
            "See the SharedFlow documentation on Operator Fusion.",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("this")
)
public fun <T> SharedFlow<T>.cancellable(): Flow<T> = notImplemented()

@Deprecated(
    message = "SharedFlow never completes, so this operator typically has not effect, " +
            "it can only catch exceptions from 'onSubscribe' operator",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("this")
)
/**
 * Upcasting to Flow<T> makes this call resolve to the general Flow catch rather than back to this
 * SharedFlow overload; each forwarding overload below uses the same cast.
 */
public fun <T> SharedFlow<T>.catch(action: suspend FlowCollector<T>.(cause: Throwable) -> Unit): Flow<T> =
    (this as Flow<T>).catch(action)

/**
 * StateFlow already conflates and skips equal values, so conflate and distinctUntilChanged are
 * blocked outright.
 */
@Deprecated(
    message = "Applying 'conflate' to StateFlow has no effect. " +
            "See the StateFlow documentation on Operator Fusion.",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("this")
)
public fun <T> StateFlow<T>.conflate(): Flow<T> = notImplemented()

@Deprecated(
    message = "Applying 'distinctUntilChanged' to StateFlow has no effect. " +
            "See the StateFlow documentation on Operator Fusion.",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("this")
)
public fun <T> StateFlow<T>.distinctUntilChanged(): Flow<T> = notImplemented()


@Deprecated(
    message = "SharedFlow never completes, so this terminal operation never completes.",
    level = DeprecationLevel.WARNING
)
/**
 * The caller stays suspended until its coroutine is cancelled; the same holds for toList and toSet
 * below.
 */
public suspend fun <T> SharedFlow<T>.count(): Int = (this as Flow<T>).count()

@Deprecated(
    message = "SharedFlow never completes, so this operator has no effect.",
    replaceWith = ReplaceWith("this"),
    level = DeprecationLevel.WARNING
)
/**
 * The defaults mirror the Flow retry: unlimited retries, with every cause retried.
 */
public fun <T> SharedFlow<T>.retry(
    retries: Long = Long.MAX_VALUE,
    predicate: suspend (cause: Throwable) -> Boolean = { true }
): Flow<T> = (this as Flow<T>).retry(retries, predicate)

@Deprecated(
    message = "SharedFlow never completes, so this operator has no effect.",
    replaceWith = ReplaceWith("this"),
    level = DeprecationLevel.WARNING
)
/**
 * Passes the predicate through unchanged, so attempt counting and the FlowCollector receiver
 * behave as in the Flow retryWhen.
 */
public fun <T> SharedFlow<T>.retryWhen(
    predicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean
): Flow<T> = (this as Flow<T>).retryWhen(predicate)

@Deprecated(
    message = "SharedFlow never completes, so this terminal operation never completes.",
    level = DeprecationLevel.WARNING
)
public suspend fun <T> SharedFlow<T>.toList(): List<T> = (this as Flow<T>).toList()

@Deprecated(
    message = "SharedFlow never completes, so this terminal operation never completes.",
    level = DeprecationLevel.WARNING
)
public suspend fun <T> SharedFlow<T>.toSet(): Set<T> = (this as Flow<T>).toSet()

@Deprecated(
    message = "Applying 'flowOn' to SharedFlow has no effect. " +
            "See the SharedFlow documentation on Operator Fusion.",
    level = DeprecationLevel.ERROR,
    replaceWith = ReplaceWith("this")
)
/**
 * The context argument is ignored; the call cannot compile.
 */
public fun <T> SharedFlow<T>.flowOn(context: CoroutineContext): Flow<T> = notImplemented()

@Deprecated(
    message = "coroutineContext is resolved into the property of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext() instead or specify the receiver of coroutineContext explicitly",
    replaceWith = ReplaceWith("currentCoroutineContext()"),
    level = DeprecationLevel.ERROR
)
/**
 * A getter that throws; the ERROR level keeps any read from compiling, which steers code inside
 * flow {} away from the enclosing scope's context.
 */
public val FlowCollector<*>.coroutineContext: CoroutineContext get() = notImplemented()

@Deprecated(
    message = "isActive is resolved into the extension of outer CoroutineScope which is likely to be an error." +
            "Use currentCoroutineContext().isActive or cancellable() operator instead or specify the receiver of isActive explicitly. "
            + "Additionally, flow {} builder emissions are cancellable by default.",
    replaceWith = ReplaceWith("currentCoroutineContext().isActive"),
    level = DeprecationLevel.ERROR
)
public val FlowCollector<*>.isActive: Boolean get() = notImplemented()
