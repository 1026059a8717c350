/*
 * Converts an OpsWorks load-based auto scaling request, holding a required list of layer IDs,
 * between a Scala case class and the AWS SDK Java object. buildAwsValue fills the SDK builder,
 * wrap exposes an SDK object as a ReadOnly view, and asEditable rebuilds the case class. Because
 * the field is required, it is always set on the builder and its getter cannot fail.
 */
package zio.aws.opsworks.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
object DescribeLoadBasedAutoScalingRequest {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.opsworks.model.DescribeLoadBasedAutoScalingRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DescribeLoadBasedAutoScalingRequest =
      DescribeLoadBasedAutoScalingRequest(layerIds)
    def layerIds: List[String]
    def getLayerIds: ZIO[Any, Nothing, List[String]] =
      // Error type Nothing because the required field is always held.
      ZIO.succeed(layerIds)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeLoadBasedAutoScalingRequest
  ) extends zio.aws.opsworks.model.DescribeLoadBasedAutoScalingRequest.ReadOnly {
    override val layerIds: List[String] =
      // Copies the Java list into an immutable Scala List once, when the Wrapper is created.
      impl.layerIds().asScala.map(item => item).toList
  }

  def wrap(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeLoadBasedAutoScalingRequest
  ): zio.aws.opsworks.model.DescribeLoadBasedAutoScalingRequest.ReadOnly =
    new Wrapper(impl)
}

final case class DescribeLoadBasedAutoScalingRequest(
  layerIds: Iterable[String]
) { self =>
  def buildAwsValue()
    : software.amazon.awssdk.services.opsworks.model.DescribeLoadBasedAutoScalingRequest = {
    software.amazon.awssdk.services.opsworks.model.DescribeLoadBasedAutoScalingRequest
      .builder()
      .layerIds(layerIds.map(value => value).asJavaCollection)
      .build()
  }

  def asReadOnly: zio.aws.opsworks.model.DescribeLoadBasedAutoScalingRequest.ReadOnly =
    // Goes through the SDK object, so the view shows the list as built.
    DescribeLoadBasedAutoScalingRequest.wrap(buildAwsValue())
}
