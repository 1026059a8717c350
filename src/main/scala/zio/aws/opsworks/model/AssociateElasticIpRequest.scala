/*
 * Models the OpsWorks request that associates an elastic IP with an instance as an immutable Scala
 * value, and converts it to and from the AWS SDK request. buildAwsValue copies the fields into the
 * SDK builder. wrap exposes an SDK object through the ReadOnly view. asReadOnly chains the two,
 * and asEditable turns a ReadOnly back into the case class.
 */
package zio.aws.opsworks.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

final case class AssociateElasticIpRequest(elasticIp: String, instanceId: Optional[String] = Optional.Absent) {
  self =>
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.AssociateElasticIpRequest = {
    import AssociateElasticIpRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.opsworks.model.AssociateElasticIpRequest
      .builder()
      .elasticIp(elasticIp)
      .optionallyWith(instanceId.map(value => value))(_.instanceId)
      .build()
  }
  /**
   * A fresh SDK object is built on every call, so the view shows the fields as they are at call
   * time.
   */
  def asReadOnly: AssociateElasticIpRequest.ReadOnly = AssociateElasticIpRequest.wrap(buildAwsValue())
}
object AssociateElasticIpRequest {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.opsworks.model.AssociateElasticIpRequest] = BuilderHelper.apply
  trait ReadOnly { self =>
    /**
     * Copies both fields back unchanged, so an Absent instanceId stays Absent in the new case
     * class.
     */
    def asEditable: AssociateElasticIpRequest = AssociateElasticIpRequest(
      elasticIp,
      instanceId.map(value => value)
    )
    def elasticIp: String
    def instanceId: Optional[String]
    def getElasticIp: zio.ZIO[Any, Nothing, String] = zio.ZIO.succeed(elasticIp)
    /**
     * Fails with an AwsError naming instanceId when it is Absent; getElasticIp never fails.
     */
    def getInstanceId: zio.ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("instanceId", instanceId)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.opsworks.model.AssociateElasticIpRequest)
      extends AssociateElasticIpRequest.ReadOnly {
    /**
     * Both fields are vals, so the SDK object is read once at wrap time; a null instanceId becomes
     * Absent.
     */
    override val elasticIp: String = impl.elasticIp()
    override val instanceId: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.instanceId()).map(value => value)
  }
  def wrap(impl: software.amazon.awssdk.services.opsworks.model.AssociateElasticIpRequest)
    : AssociateElasticIpRequest.ReadOnly = new Wrapper(impl)
}
