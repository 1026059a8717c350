/*
 * Converts a user's SSH profile between an editable Scala case class and the AWS SDK's
 * SelfUserProfile. buildAwsValue copies fields onto the SDK builder, and wrap exposes an SDK
 * object as the ReadOnly view. asReadOnly and asEditable connect the two, so values can
 * round-trip, with missing fields held as Optional.Absent.
 */
package zio.aws.opsworks.model

import software.amazon.awssdk.services.opsworks.model.{SelfUserProfile => JSelfUserProfile}
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Describes a user's SSH information.
  */
final case class SelfUserProfile(
  iamUserArn: Optional[String] = Optional.Absent,
  name: Optional[String] = Optional.Absent,
  sshUsername: Optional[String] = Optional.Absent,
  sshPublicKey: Optional[String] = Optional.Absent
) {
  /**
   * Each field goes through optionallyWith rather than a direct setter call, so an Absent field is
   * not written to the builder.
   */
  def buildAwsValue(): JSelfUserProfile =
    SelfUserProfile.zioAwsBuilderHelper
      .BuilderOps(JSelfUserProfile.builder())
      .optionallyWith(iamUserArn.map(value => value))(_.iamUserArn)
      .optionallyWith(name.map(value => value))(_.name)
      .optionallyWith(sshUsername.map(value => value))(_.sshUsername)
      .optionallyWith(sshPublicKey.map(value => value))(_.sshPublicKey)
      .build()

  /**
   * Goes through the SDK object, so this view gets the same null-to-Absent conversion as data
   * received from AWS.
   */
  def asReadOnly: SelfUserProfile.ReadOnly = SelfUserProfile.wrap(buildAwsValue())
}
object SelfUserProfile {
  /**
   * Lazy, so the helper is built on first use.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[JSelfUserProfile] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: SelfUserProfile = SelfUserProfile(
      iamUserArn = iamUserArn.map(value => value),
      name = name.map(value => value),
      sshUsername = sshUsername.map(value => value),
      sshPublicKey = sshPublicKey.map(value => value)
    )

    def iamUserArn: Optional[String]
    def name: Optional[String]
    def sshUsername: Optional[String]
    def sshPublicKey: Optional[String]
    /**
     * Fails with an AwsError naming the field when the value is Absent.
     */
    def getIamUserArn: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("iamUserArn", iamUserArn)
    def getName: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("name", name)
    def getSshUsername: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("sshUsername", sshUsername)
    def getSshPublicKey: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("sshPublicKey", sshPublicKey)
  }

  final private class Wrapper(impl: JSelfUserProfile) extends SelfUserProfile.ReadOnly {
    /**
     * These vals read the SDK getters once, at construction. A null from the SDK becomes Absent.
     */
    override val iamUserArn: Optional[String] = optionalFromNullable(impl.iamUserArn()).map(value => value)
    override val name: Optional[String] = optionalFromNullable(impl.name()).map(value => value)
    override val sshUsername: Optional[String] = optionalFromNullable(impl.sshUsername()).map(value => value)
    override val sshPublicKey: Optional[String] = optionalFromNullable(impl.sshPublicKey()).map(value => value)
  }

  def wrap(impl: JSelfUserProfile): SelfUserProfile.ReadOnly = new Wrapper(impl)
}
