varying highp vec2 textureCoordinate;

uniform sampler2D inputImageTexture;
uniform highp vec2 u_Size;
uniform highp float u_Radius;
uniform highp float u_Spacing;

void main()
{
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}
