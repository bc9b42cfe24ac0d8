package cn.zaldario.evih;

public final class R {

    private R() {
    }
}
