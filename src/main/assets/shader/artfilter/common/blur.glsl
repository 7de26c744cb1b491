varying highp vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform highp vec2 u_Size;
uniform highp float u_Radius;
uniform highp float u_Spacing;

void main()
{
    highp vec2 step = u_Spacing / u_Size;
    highp float sigma = max(abs(u_Radius), 0.5);
    mediump vec4 sum = vec4(0.0);
    highp float total = 0.0;
    for (int i = -4; i <= 4; i++) {
        for (int j = -4; j <= 4; j++) {
            highp float weight = exp(-float(i * i + j * j) / (2.0 * sigma * sigma));
            sum += texture2D(inputImageTexture, textureCoordinate + vec2(float(i), float(j)) * step) * weight;
            total += weight;
        }
    }
    gl_FragColor = sum / total;
}
