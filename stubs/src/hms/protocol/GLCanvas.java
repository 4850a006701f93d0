// Stand-in for the QQ audio/video SDK (QAV: native engine, QQ media servers, the maker's, not served):
// what a GLView draws on.
package hms.protocol;

public interface GLCanvas {
    void setSize(int width, int height);

    void prepareFrame();

    void clearBuffer();
}
