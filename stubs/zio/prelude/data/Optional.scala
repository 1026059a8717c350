package zio.prelude.data

/** Stand-in for the prelude Optional type, which is not fetched for this module: a value that is
  * Present or Absent, with only the members that the model classes call.
  */
sealed trait Optional[+A] {
  def map[B](f: A => B): Optional[B] = this match {
    case Optional.Present(value) => Optional.Present(f(value))
    case Optional.Absent         => Optional.Absent
  }
}

object Optional {
  final case class Present[+A](get: A) extends Optional[A]
  case object Absent extends Optional[Nothing]
}
