/*
 * Holds an OpsWorks volume-assignment request and converts it to and from the AWS SDK request
 * type. buildAwsValue always sets volumeId and sets instanceId only when present. wrap exposes an
 * SDK object through ReadOnly, which asEditable turns back into the case class.
 */
package zio.aws.opsworks.model

import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

final case class AssignVolumeRequest(volumeId: String, instanceId: Optional[String] = Optional.Absent) { self =>
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.AssignVolumeRequest = {
    import AssignVolumeRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.opsworks.model.AssignVolumeRequest
      .builder()
      .volumeId(volumeId)
      .optionallyWith(instanceId.map(value => value))(_.instanceId)
      .build()
  }
  /**
   * The view reads from the SDK object built here, not from this case class.
   */
  def asReadOnly: AssignVolumeRequest.ReadOnly = AssignVolumeRequest.wrap(buildAwsValue())
}
object AssignVolumeRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.opsworks.model.AssignVolumeRequest] =
    BuilderHelper.apply
  trait ReadOnly { self =>
    def asEditable: AssignVolumeRequest = AssignVolumeRequest(volumeId, instanceId.map(value => value))
    def volumeId: String
    def instanceId: Optional[String]
    def getVolumeId: zio.ZIO[Any, Nothing, String] = zio.ZIO.succeed(volumeId)
    /**
     * Fails with an AwsError naming "instanceId" when the field is Absent, while getVolumeId
     * cannot fail.
     */
    def getInstanceId: zio.ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("instanceId", instanceId)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.opsworks.model.AssignVolumeRequest)
      extends AssignVolumeRequest.ReadOnly {
    override val volumeId: String = impl.volumeId()
    override val instanceId: Optional[String] =
      // A null from the SDK getter becomes Optional.Absent.
      zio.aws.core.internal.optionalFromNullable(impl.instanceId()).map(value => value)
  }
  def wrap(impl: software.amazon.awssdk.services.opsworks.model.AssignVolumeRequest): AssignVolumeRequest.ReadOnly =
    new Wrapper(impl)
}
