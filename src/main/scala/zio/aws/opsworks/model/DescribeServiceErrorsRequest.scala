/*
 * Converts an OpsWorks describe-service-errors request between an immutable Scala case class with
 * optional fields and the AWS SDK's Java request object. The case class builds the SDK object
 * through its builder, setting only the fields that are present. wrap turns an SDK object back
 * into a ReadOnly view. asReadOnly chains the two, and asEditable copies a view back into a case
 * class.
 */
package zio.aws.opsworks.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** @param stackId
  *   The stack ID.
  * @param instanceId
  *   The instance ID.
  * @param serviceErrorIds
  *   An array of service error IDs.
  */
final case class DescribeServiceErrorsRequest(
  stackId: Optional[String] = Optional.Absent,
  instanceId: Optional[String] = Optional.Absent,
  serviceErrorIds: Optional[Iterable[String]] = Optional.Absent
) {
  /**
   * Absent fields are skipped, so the SDK builder leaves them unset; serviceErrorIds becomes a
   * Java collection before it is passed on.
   */
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.DescribeServiceErrorsRequest =
    DescribeServiceErrorsRequest.zioAwsBuilderHelper
      .BuilderOps(software.amazon.awssdk.services.opsworks.model.DescribeServiceErrorsRequest.builder())
      .optionallyWith(stackId.map(value => value))(_.stackId(_))
      .optionallyWith(instanceId.map(value => value))(_.instanceId(_))
      .optionallyWith(serviceErrorIds.map(value => value.map(item => item).asJavaCollection))(_.serviceErrorIds(_))
      .build()

  /**
   * Goes through the SDK object rather than reading the case class fields directly, so the view
   * shows what the builder produced.
   */
  def asReadOnly: DescribeServiceErrorsRequest.ReadOnly = DescribeServiceErrorsRequest.wrap(buildAwsValue())
}
object DescribeServiceErrorsRequest {
  /**
   * Lazy, so the helper is created on first use of buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.opsworks.model.DescribeServiceErrorsRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DescribeServiceErrorsRequest =
      DescribeServiceErrorsRequest(
        stackId.map(value => value),
        instanceId.map(value => value),
        serviceErrorIds.map(value => value)
      )
    def stackId: Optional[String]
    def instanceId: Optional[String]
    def serviceErrorIds: Optional[List[String]]
    /**
     * Fails with an AwsError naming "stackId" when the field is Absent, otherwise succeeds with
     * its value.
     */
    def getStackId: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("stackId", stackId)
    def getInstanceId: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("instanceId", instanceId)
    def getServiceErrorIds: ZIO[Any, AwsError, List[String]] =
      AwsError.unwrapOptionField("serviceErrorIds", serviceErrorIds)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeServiceErrorsRequest
  ) extends DescribeServiceErrorsRequest.ReadOnly {
    /**
     * A null from the SDK becomes Absent; each val is read once, when the Wrapper is built.
     */
    override val stackId: Optional[String] = optionalFromNullable(impl.stackId()).map(value => value)
    override val instanceId: Optional[String] = optionalFromNullable(impl.instanceId()).map(value => value)
    /**
     * The Java list becomes a Scala List, matching the ReadOnly type.
     */
    override val serviceErrorIds: Optional[List[String]] =
      optionalFromNullable(impl.serviceErrorIds())
        .map(value => value.asScala.map(item => item).toList)
  }
  def wrap(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeServiceErrorsRequest
  ): DescribeServiceErrorsRequest.ReadOnly = new Wrapper(impl)
}
