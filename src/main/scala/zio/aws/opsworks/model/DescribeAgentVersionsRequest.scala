/*
 * Mirrors the AWS SDK OpsWorks agent-versions request as an immutable case class whose two fields
 * are optional, and converts in both directions. buildAwsValue copies only present fields into the
 * SDK builder. wrap exposes an SDK object through a ReadOnly view that turns nulls into Absent.
 * asReadOnly and asEditable round-trip between the two forms, converting the nested configuration
 * manager recursively.
 */
package zio.aws.opsworks.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

final case class DescribeAgentVersionsRequest(
  stackId: Optional[String] = Optional.Absent,
  configurationManager: Optional[StackConfigurationManager] = Optional.Absent
) {
  /**
   * For an Absent field, optionallyWith never calls that field's SDK setter, so the field stays
   * unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.DescribeAgentVersionsRequest = {
    import DescribeAgentVersionsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.opsworks.model.DescribeAgentVersionsRequest
      .builder()
      .optionallyWith(stackId.map(value => value))(_.stackId(_))
      .optionallyWith(configurationManager.map(value => value.buildAwsValue()))(_.configurationManager(_))
      .build()
  }

  def asReadOnly: DescribeAgentVersionsRequest.ReadOnly =
    // Goes through a full SDK build, so the view holds the same values that would be sent.
    DescribeAgentVersionsRequest.wrap(buildAwsValue())
}

object DescribeAgentVersionsRequest {
  /**
   * Lazy and shared; it supplies the optionallyWith extension used by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.opsworks.model.DescribeAgentVersionsRequest
  ] = BuilderHelper.apply
  trait ReadOnly {
    def asEditable: DescribeAgentVersionsRequest =
      DescribeAgentVersionsRequest(stackId.map(value => value), configurationManager.map(value => value.asEditable))
    def stackId: Optional[String]
    def configurationManager: Optional[StackConfigurationManager.ReadOnly]
    /**
     * Fails with an AwsError naming "stackId" when the field is Absent, instead of returning an
     * Optional.
     */
    def getStackId: zio.ZIO[Any, zio.aws.core.AwsError, String] = zio.aws.core.AwsError.unwrapOptionField("stackId", stackId)
    def getConfigurationManager
      : zio.ZIO[Any, zio.aws.core.AwsError, StackConfigurationManager.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("configurationManager", configurationManager)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeAgentVersionsRequest
  ) extends DescribeAgentVersionsRequest.ReadOnly {
    /**
     * Read once when the wrapper is built; a null from the SDK becomes Absent.
     */
    override val stackId: Optional[String]            = optionalFromNullable(impl.stackId()).map(value => value)
    override val configurationManager: Optional[StackConfigurationManager.ReadOnly] =
      optionalFromNullable(impl.configurationManager()).map(value => StackConfigurationManager.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeAgentVersionsRequest
  ): DescribeAgentVersionsRequest.ReadOnly =
    new DescribeAgentVersionsRequest.Wrapper(impl)
}
