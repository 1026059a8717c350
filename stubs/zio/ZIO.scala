package zio

/** Stand-in for the ZIO effect type, which is not fetched for this module: it holds only what the
  * model getters call. An effect here is already run, and its outcome, the error or the value, can
  * be read.
  */
final case class ZIO[-R, +E, +A](outcome: Either[E, A])

object ZIO {
  def succeed[A](value: A): ZIO[Any, Nothing, A] = ZIO(Right(value))
  def fail[E](error: E): ZIO[Any, E, Nothing] = ZIO(Left(error))
}
