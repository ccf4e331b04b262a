package secret;

public final class EmptyHolder {

}
