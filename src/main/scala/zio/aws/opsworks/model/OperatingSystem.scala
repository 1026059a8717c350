package zio.aws.opsworks.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** Describes a supported operating system.
  * @param name
  *   The name of the operating system, such as <code>Amazon Linux</code>.
  * @param id
  *   The ID of a supported operating system, such as <code>Amazon Linux</code>.
  * @param type
  *   The type of a supported operating system, either <code>Linux</code> or
  *   <code>Windows</code>.
  * @param configurationManagers
  *   A list that contains the supported configuration managers and their
  *   versions.
  * @param reportedName
  *   The updated operating system name during instance setup. The value of
  *   <code>ReportedName</code> can differ from the value for <code>Name</code>
  *   when the operating system name changes after the initial release. You can
  *   use <code>ReportedName</code> to track when operating system updates
  *   occur.
  * @param reportedVersion
  *   The operating system version.
  * @param supported
  *   Whether a stack can use a custom AMI with the operating system.
  */
final case class OperatingSystem(
  name: Optional[String] = Optional.Absent,
  id: Optional[String] = Optional.Absent,
  `type`: Optional[String] = Optional.Absent,
  configurationManagers: Optional[
    Iterable[OperatingSystemConfigurationManager]
  ] = Optional.Absent,
  reportedName: Optional[String] = Optional.Absent,
  reportedVersion: Optional[String] = Optional.Absent,
  supported: Optional[Boolean] = Optional.Absent
) {
  /**
   * An Absent field skips its builder setter, so that field is null in the SDK object rather than
   * an empty string, false or an empty list.
   */
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.OperatingSystem = {
    import OperatingSystem.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.opsworks.model.OperatingSystem
      .builder()
      .optionallyWith(name.map(value => value))(_.name(_))
      .optionallyWith(id.map(value => value))(_.id(_))
      .optionallyWith(`type`.map(value => value))(_.`type`(_))
      .optionallyWith(
        configurationManagers.map(value =>
          value.map(item => item.buildAwsValue()).asJavaCollection
        )
      )(_.configurationManagers(_))
      .optionallyWith(reportedName.map(value => value))(_.reportedName(_))
      .optionallyWith(reportedVersion.map(value => value))(_.reportedVersion(_))
      .optionallyWith(supported.map(value => value: java.lang.Boolean))(_.supported(_))
      .build()
  }

  /**
   * This round-trips through the SDK object, so the result holds Lists of wrapped nested managers,
   * whatever Iterable was passed in.
   */
  def asReadOnly: OperatingSystem.ReadOnly = OperatingSystem.wrap(buildAwsValue())
}
object OperatingSystem {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.opsworks.model.OperatingSystem] =
    BuilderHelper.apply
  trait ReadOnly {
    /**
     * Nested managers are converted back with their own asEditable, so the result holds no
     * ReadOnly values.
     */
    def asEditable: OperatingSystem = OperatingSystem(
      name.map(value => value),
      id.map(value => value),
      `type`.map(value => value),
      configurationManagers.map(value => value.map(item => item.asEditable)),
      reportedName.map(value => value),
      reportedVersion.map(value => value),
      supported.map(value => value)
    )
    def name: Optional[String]
    def id: Optional[String]
    def `type`: Optional[String]
    def configurationManagers
      : Optional[List[OperatingSystemConfigurationManager.ReadOnly]]
    def reportedName: Optional[String]
    def reportedVersion: Optional[String]
    def supported: Optional[Boolean]
    /**
     * These getters fail with an AwsError naming the field when it is Absent. They never
     * substitute a default.
     */
    def getName: zio.ZIO[Any, zio.aws.core.AwsError, String] =
      zio.aws.core.AwsError.unwrapOptionField("name", name)
    def getId: zio.ZIO[Any, zio.aws.core.AwsError, String] =
      zio.aws.core.AwsError.unwrapOptionField("id", id)
    def getType: zio.ZIO[Any, zio.aws.core.AwsError, String] =
      zio.aws.core.AwsError.unwrapOptionField("type", `type`)
    def getConfigurationManagers: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      List[OperatingSystemConfigurationManager.ReadOnly]
    ] = zio.aws.core.AwsError.unwrapOptionField("configurationManagers", configurationManagers)
    def getReportedName: zio.ZIO[Any, zio.aws.core.AwsError, String] =
      zio.aws.core.AwsError.unwrapOptionField("reportedName", reportedName)
    def getReportedVersion: zio.ZIO[Any, zio.aws.core.AwsError, String] =
      zio.aws.core.AwsError.unwrapOptionField("reportedVersion", reportedVersion)
    def getSupported: zio.ZIO[Any, zio.aws.core.AwsError, Boolean] =
      zio.aws.core.AwsError.unwrapOptionField("supported", supported)
  }
  /**
   * Every field is a val, so the SDK getters run once when the wrapper is built and later reads
   * never touch impl again.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.opsworks.model.OperatingSystem
  ) extends OperatingSystem.ReadOnly {
    override val name: Optional[String] = optionalFromNullable(impl.name()).map(value => value)
    override val id: Optional[String] = optionalFromNullable(impl.id()).map(value => value)
    override val `type`: Optional[String] = optionalFromNullable(impl.`type`()).map(value => value)
    override val configurationManagers
      : Optional[List[OperatingSystemConfigurationManager.ReadOnly]] =
      // A null SDK list becomes Absent, but an empty list stays Present(Nil), so callers can tell
      // "not sent" from "sent empty". Each element is wrapped and copied into an immutable Scala
      // List.
      optionalFromNullable(impl.configurationManagers()).map(value =>
        value.asScala.map(item => OperatingSystemConfigurationManager.wrap(item)).toList
      )
    override val reportedName: Optional[String] =
      optionalFromNullable(impl.reportedName()).map(value => value)
    override val reportedVersion: Optional[String] =
      optionalFromNullable(impl.reportedVersion()).map(value => value)
    override val supported: Optional[Boolean] =
      // The SDK getter returns a boxed java.lang.Boolean that may be null. optionalFromNullable
      // turns null into Absent before the ascription unboxes, so the unboxing never sees null.
      optionalFromNullable(impl.supported()).map(value => value: Boolean)
  }
  def wrap(
    impl: software.amazon.awssdk.services.opsworks.model.OperatingSystem
  ): OperatingSystem.ReadOnly = new Wrapper(impl)
}
