package stubserver;

/**
 * Stand-in back end (stubs/server): an error answer, sent as {"code":code,"msg":msg,"data":null}
 * (the app's network layer takes any code but 200 as an error).
 */
public class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static Fail badParam(String name) {
        return new Fail(400, "参数错误: " + name);
    }

    public static Fail notFound(String what) {
        return new Fail(404, what + "不存在");
    }
}
