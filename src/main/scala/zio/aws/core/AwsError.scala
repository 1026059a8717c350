package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** An error of the AWS layer, such as a getter called on a field that is Absent.
  */
final case class AwsError(message: String)

object AwsError {
  /**
   * Succeeds with the value of a Present field, and fails with an AwsError naming the field when
   * it is Absent.
   */
  def unwrapOptionField[A](name: String, optional: Optional[A]): ZIO[Any, AwsError, A] =
    optional match {
      case Optional.Present(value) => ZIO.succeed(value)
      case Optional.Absent         => ZIO.fail(AwsError(s"field $name is Absent"))
    }
}
