package zio.aws.core

import software.amazon.awssdk.core.util.SdkAutoConstructList
import zio.prelude.data.Optional

package object internal {
  /**
   * Absent for null, and for the empty list that the SDK makes itself when a list field was never
   * set, so "not sent" stays Absent while "sent empty" is Present.
   */
  def optionalFromNullable[A](value: A): Optional[A] = value match {
    case null                        => Optional.Absent
    case _: SdkAutoConstructList[?] => Optional.Absent
    case _                           => Optional.Present(value)
  }
}
