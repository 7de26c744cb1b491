varying highp vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform highp float u_Saturation;

void main()
{
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}
