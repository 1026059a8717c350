/*
 * Converts an OpsWorks describe-instances response between an immutable Scala model and the AWS
 * SDK Java object. The case class turns its optional instances into SDK instances and sets them on
 * an SDK builder only when they are present. wrap goes the other way, exposing an SDK object
 * through the ReadOnly view, and asEditable turns that view back into the case class by unwrapping
 * each Instance view.
 */
package zio.aws.opsworks.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
object DescribeInstancesResponse {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.opsworks.model.DescribeInstancesResponse] =
    // Supplies the BuilderOps extension that buildAwsValue imports for optionallyWith.
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DescribeInstancesResponse =
      DescribeInstancesResponse(instances.map(_.map(_.asEditable)))
    def instances: Optional[List[Instance.ReadOnly]]
    def getInstances: ZIO[Any, AwsError, List[Instance.ReadOnly]] =
      // Turns the Optional field into an effect through AwsError.unwrapOptionField, keyed by the
      // field name "instances".
      AwsError.unwrapOptionField("instances", instances)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeInstancesResponse
  ) extends zio.aws.opsworks.model.DescribeInstancesResponse.ReadOnly {
    override val instances: Optional[List[Instance.ReadOnly]] =
      // A null SDK list becomes Absent; otherwise each element is wrapped and copied into a Scala
      // List when the Wrapper is created.
      optionalFromNullable(impl.instances())
        .map(value => value.asScala.map(item => Instance.wrap(item)).toList)
  }

  def wrap(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeInstancesResponse
  ): zio.aws.opsworks.model.DescribeInstancesResponse.ReadOnly =
    new Wrapper(impl)
}

final case class DescribeInstancesResponse(
  instances: Optional[Iterable[Instance]] = Optional.Absent
) { self =>
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.DescribeInstancesResponse = {
    import DescribeInstancesResponse.zioAwsBuilderHelper.BuilderOps
    // optionallyWith calls the instances setter only when the field is present, so Absent leaves
    // it unset on the builder.
    software.amazon.awssdk.services.opsworks.model.DescribeInstancesResponse
      .builder()
      .optionallyWith(
        instances.map(
          value => value.map(item => item.buildAwsValue()).asJavaCollection
        )
      )(builder => value => builder.instances(value))
      .build()
  }

  def asReadOnly: zio.aws.opsworks.model.DescribeInstancesResponse.ReadOnly =
    // Goes through the SDK object, so the view reflects the values as built.
    DescribeInstancesResponse.wrap(buildAwsValue())
}
