varying highp vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform highp float u_Intensity;
uniform highp float u_Threshold;
uniform int blur_size;

void main()
{
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}
