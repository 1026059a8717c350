package zio.aws.core

import software.amazon.awssdk.utils.builder.SdkBuilder
import zio.prelude.data.Optional

/** Lets a model class set only the Present fields on the builder of its SDK object T.
  */
final class BuilderHelper[T] {
  implicit class BuilderOps[B <: SdkBuilder[B, T]](builder: B) {
    /**
     * The setter, given curried (`_.name`) or with two arguments (`_.name(_)`), is called only
     * when value is Present.
     */
    def optionallyWith[A](value: Optional[A]): OptionalSetter[B, A] = new OptionalSetter(builder, value)
    def build(): T = builder.build()
  }

  final class OptionalSetter[B <: SdkBuilder[B, T], A](builder: B, value: Optional[A]) {
    def apply(setter: B => A => B): BuilderOps[B] = apply((current, item) => setter(current)(item))
    def apply(setter: (B, A) => B): BuilderOps[B] = value match {
      case Optional.Present(item) => BuilderOps(setter(builder, item))
      case Optional.Absent        => BuilderOps(builder)
    }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
