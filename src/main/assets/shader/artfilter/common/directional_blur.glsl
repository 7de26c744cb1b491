varying highp vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform highp vec2 u_Size;
uniform highp vec2 u_Direction;

void main()
{
    highp vec2 step = u_Direction / u_Size;
    mediump vec4 sum = vec4(0.0);
    for (int i = -4; i <= 4; i++) {
        sum += texture2D(inputImageTexture, textureCoordinate + float(i) * step);
    }
    gl_FragColor = sum / 9.0;
}
