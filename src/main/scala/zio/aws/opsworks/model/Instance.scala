/*
 * Converts an instance between an immutable Scala case class and the SDK's Instance object, in
 * both directions. buildAwsValue hands each Present field to the SDK builder through one shared
 * BuilderHelper and leaves Absent fields unset, while wrap reads every SDK getter once into a
 * ReadOnly view. The view's get methods succeed with a Present value and fail with an AwsError
 * naming the field when it is Absent. asEditable copies the view back into the case class, so
 * Absent and Present fields keep their state.
 */
package zio.aws.opsworks.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.opsworks.model.{Instance => JInstance}
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Describes an instance, by the fields that this module's requests name it with.
  * @param instanceId
  *   The instance ID.
  * @param stackId
  *   The stack ID.
  * @param elasticIp
  *   The instance's Elastic IP address.
  * @param layerIds
  *   An array containing the instance layer IDs.
  */
final case class Instance(
  instanceId: Optional[String] = Optional.Absent,
  stackId: Optional[String] = Optional.Absent,
  elasticIp: Optional[String] = Optional.Absent,
  layerIds: Optional[Iterable[String]] = Optional.Absent
) {
  def buildAwsValue(): JInstance =
    Instance.zioAwsBuilderHelper
      .BuilderOps(JInstance.builder())
      .optionallyWith(instanceId.map(value => value))(_.instanceId)
      .optionallyWith(stackId.map(value => value))(_.stackId)
      .optionallyWith(elasticIp.map(value => value))(_.elasticIp)
      .optionallyWith(layerIds.map(value => value.map(item => item).asJavaCollection))(_.layerIds(_))
      .build()

  /**
   * Goes through the SDK object rather than copying fields, so a list never set comes back Absent,
   * just as it would in a wrapped response.
   */
  def asReadOnly: Instance.ReadOnly = Instance.wrap(buildAwsValue())
}
object Instance {
  private lazy val zioAwsBuilderHelper: BuilderHelper[JInstance] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Instance = Instance(
      instanceId = instanceId.map(value => value),
      stackId = stackId.map(value => value),
      elasticIp = elasticIp.map(value => value),
      layerIds = layerIds.map(value => value)
    )

    def instanceId: Optional[String]
    def stackId: Optional[String]
    def elasticIp: Optional[String]
    /**
     * A List here while the case class takes an Iterable, so asEditable can pass it straight
     * through.
     */
    def layerIds: Optional[List[String]]
    def getInstanceId: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("instanceId", instanceId)
    def getStackId: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("stackId", stackId)
    def getElasticIp: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("elasticIp", elasticIp)
    def getLayerIds: ZIO[Any, AwsError, List[String]] = AwsError.unwrapOptionField("layerIds", layerIds)
  }

  final private class Wrapper(impl: JInstance) extends Instance.ReadOnly {
    override val instanceId: Optional[String] = optionalFromNullable(impl.instanceId()).map(value => value)
    override val stackId: Optional[String] = optionalFromNullable(impl.stackId()).map(value => value)
    override val elasticIp: Optional[String] = optionalFromNullable(impl.elasticIp()).map(value => value)
    /**
     * The SDK makes its own auto-construct list when layerIds was never set, and that list maps to
     * Absent; a list set empty maps to Present(Nil). Elements are copied into an immutable Scala
     * List.
     */
    override val layerIds: Optional[List[String]] =
      optionalFromNullable(impl.layerIds()).map(value => value.asScala.map(item => item).toList)
  }

  def wrap(impl: JInstance): Instance.ReadOnly = new Wrapper(impl)
}
