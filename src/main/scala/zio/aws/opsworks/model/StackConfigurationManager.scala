/*
 * Converts a stack's configuration manager, a name and a version, between an immutable Scala case
 * class and its SDK object. buildAwsValue sets only the Present fields on the builder. wrap reads
 * both getters once into a ReadOnly view whose get methods fail with AwsError when a field is
 * Absent, and asEditable copies the view back into the case class.
 */
package zio.aws.opsworks.model

import software.amazon.awssdk.services.opsworks.model.{StackConfigurationManager => JStackConfigurationManager}
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Describes the configuration manager of a stack.
  * @param name
  *   The name of the configuration manager.
  * @param version
  *   The version of the configuration manager.
  */
final case class StackConfigurationManager(
  name: Optional[String] = Optional.Absent,
  version: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): JStackConfigurationManager =
    StackConfigurationManager.zioAwsBuilderHelper
      .BuilderOps(JStackConfigurationManager.builder())
      .optionallyWith(name.map(value => value))(_.name)
      .optionallyWith(version.map(value => value))(_.version)
      .build()

  def asReadOnly: StackConfigurationManager.ReadOnly = StackConfigurationManager.wrap(buildAwsValue())
}
object StackConfigurationManager {
  /**
   * Lazy and private: made on the first build and shared by every StackConfigurationManager after
   * that.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[JStackConfigurationManager] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: StackConfigurationManager = StackConfigurationManager(
      name = name.map(value => value),
      version = version.map(value => value)
    )

    def name: Optional[String]
    def version: Optional[String]
    def getName: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("name", name)
    def getVersion: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("version", version)
  }

  final private class Wrapper(impl: JStackConfigurationManager) extends StackConfigurationManager.ReadOnly {
    /**
     * A name the SDK object never had is null, and so Absent here; a String that is there passes
     * through unchanged.
     */
    override val name: Optional[String] = optionalFromNullable(impl.name()).map(value => value)
    override val version: Optional[String] = optionalFromNullable(impl.version()).map(value => value)
  }

  def wrap(impl: JStackConfigurationManager): StackConfigurationManager.ReadOnly = new Wrapper(impl)
}
